/*
 * Shows the "conf_url" address and renders it as a QR code. ZXing encodes the string into a SIZE
 * by SIZE bit matrix, each set module becomes a black pixel and each clear one a white pixel, and
 * the bitmap goes into the image view. If encoding fails, the error message is toasted and the
 * image stays empty, while the address text is still set.
 */
package com.ralnoren.khbnew.ui.home_all;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ralnoren.khbnew.base.BaseFragment;
import com.ralnoren.khbnew.utils.ToastUtils;
import com.ralnoren.khbnew.widget.Common.HeaderView;
import com.ralnoren.skb.R;

/**
 * The QR code of the conference room address "conf_url", with the address under it.
 */
public class ErWeiMaFragment extends BaseFragment {

    /**
     * Used for both the requested matrix size and the bitmap size, so the loops read matrix and
     * bitmap over the same 400 by 400 range.
     */
    private static final int SIZE = 400;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_conf_text, container, false);
        HeaderView.of(this, view, getString(R.string.code_invite), null, null);
        String url = getArguments().getString("conf_url");
        ((TextView) view.findViewById(R.id.tv_content)).setText(url);
        try {
            BitMatrix matrix = new QRCodeWriter().encode(url, BarcodeFormat.QR_CODE, SIZE, SIZE);
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            // The copy is done pixel by pixel, 160,000 setPixel calls for a 400 by 400 code.
            for (int x = 0; x < SIZE; x++) {
                for (int y = 0; y < SIZE; y++) {
                    bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
                }
            }
            ((ImageView) view.findViewById(R.id.iv_qr)).setImageBitmap(bitmap);
        } catch (WriterException e) {
            // The text view above was already filled, so the address stays readable when encoding
            // fails.
            ToastUtils.showErrorStatus(mContext, e.getMessage());
        }
        return view;
    }
}
