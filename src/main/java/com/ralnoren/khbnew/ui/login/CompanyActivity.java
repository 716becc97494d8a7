/*
 * The work runs in two calls to the service through RegisterPresenter. First onCreate fetches the
 * companies for the token and lists their names. Then a tap calls companyLogin for the chosen
 * company id, and the answer comes back through onSuccess or onError from
 * LoginCallBackRegisterView. The companies field is shared between the fetch callback and the
 * click listener.
 */
package com.ralnoren.khbnew.ui.login;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.evtatro.activiy.PadActivityHome;
import com.ralnoren.khbnew.base.BaseActivity;
import com.ralnoren.khbnew.bean.LoginUserBean;
import com.ralnoren.khbnew.presenter.RegisterPresenter;
import com.ralnoren.khbnew.utils.SpUtils;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.view.regitser.LoginCallBackRegisterView;
import com.ralnoren.skb.R;
import com.tencent.qcloud.tim.uikit.khbuse.UserInfoBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The companies of the account signed in with the "token" extra. Picking one signs in for it,
 * saves the user's data as the login screen does for a single company, opens the pad home with
 * from=0 and closes.
 */
public class CompanyActivity extends BaseActivity implements LoginCallBackRegisterView {

    /**
     * Replaced by the fetched list, so list positions index into it.
     */
    private List<UserInfoBean.CompanyListBean> companies = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pad_company);
        ListView list = findViewById(R.id.pad_list);
        // The same token is used for both the fetch and the sign-in.
        String token = getIntent().getStringExtra("token");
        RegisterPresenter presenter = new RegisterPresenter(mContext, this);
        // Names are added in the same order as the companies, so a row's position matches its
        // company's index.
        presenter.companies(token, bean -> {
            companies = bean.getData();
            List<String> names = new ArrayList<>();
            for (UserInfoBean.CompanyListBean company : companies) {
                names.add(company.getCompany_name());
            }
            list.setAdapter(new ArrayAdapter<>(mContext, android.R.layout.simple_list_item_1, names));
        });
        // A tap can only come after the adapter is set, which happens once companies already holds
        // the fetched list.
        list.setOnItemClickListener((parent, view, position, id) ->
                presenter.companyLogin(token, companies.get(position).getCompany_id()));
    }

    @Override
    public void onSuccess(LoginUserBean bean) {
        // Copies the user and the company into one map of string keys, which SpUtils.saveUserInfo
        // then stores.
        LoginUserBean.DataBean data = bean.getData();
        UserInfoBean user_info = data.getUser_info();
        // The keys mix camelCase and snake_case; readers of the saved data look them up by these
        // exact names.
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", user_info.getUid());
        map.put("mobile", user_info.getMobile());
        map.put("nickname", user_info.getNickname());
        map.put("username", user_info.getUsername());
        map.put("email", user_info.getEmail());
        map.put("avatar", user_info.getAvatar());
        map.put("selfConf", user_info.getSelf_conf());
        map.put("confName", user_info.getConf_name());
        map.put("position", user_info.getPosition());
        map.put("company_serial", user_info.getCompany_serial());
        map.put("userSig", user_info.getUserSig());
        map.put("intercom_conf", user_info.getIntercom_conf());
        map.put("live_conf", user_info.getLive_conf());
        map.put("live_conf_url", user_info.getLive_conf_url());
        // The token comes from this login response, not from the "token" extra.
        map.put("token", data.getToken());
        // The company fields come from the response's company_info, not from the listed entry that
        // was tapped.
        UserInfoBean.CompanyListBean company_info = data.getCompany_info();
        map.put("company_conf", company_info.getCompany_conf());
        map.put("normal_password", company_info.getNormal_password());
        map.put("company_name", company_info.getCompany_name());
        map.put("role", company_info.getRole());
        map.put("is_pay", company_info.getIs_pay());
        map.put("company_id", company_info.getCompany_id());
        map.put("is_owner", company_info.getIs_owner());
        SpUtils.saveUserInfo(mContext, map);
        startActivity(new Intent(mContext, PadActivityHome.class).putExtra("from", 0));
        // Finishing means Back from the pad home does not come back to this list.
        finish();
    }

    @Override
    public void onError(String tip) {
        // Only a toast is shown; the list stays, so the user can pick again.
        ToastUtils.showErrorStatus(mContext, tip);
    }
}
