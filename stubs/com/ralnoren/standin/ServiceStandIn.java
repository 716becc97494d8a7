package com.ralnoren.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for the conference service, which is not in this repository: one small HTTP server on
 * a free loopback port, holding its state in memory, seeded from stubs/service-seed.json. Every
 * answer is {"code", "msg", "data"}, computed from the request and that state; code 200 is
 * success. Each endpoint file of this package registers its paths in start().
 */
public class ServiceStandIn {

    /** The whole state: the seed as loaded, changed by the requests. */
    final JsonObject state;
    /** Tokens handed out by logins, to the account they stand for. */
    final Map<String, JsonObject> tokens = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final HttpServer server;

    public interface Route {
        Object answer(Map<String, String> form) throws Refusal;
    }

    /** A request the service refuses, with its code and message. */
    public static class Refusal extends Exception {
        final int code;

        public Refusal(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private ServiceStandIn() throws IOException {
        state = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs", "service-seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
    }

    public static ServiceStandIn start() throws IOException {
        ServiceStandIn service = new ServiceStandIn();
        new ConfEndpoints(service);
        new PadEndpoints(service);
        new LaucherEndpoints(service);
        new ScreenEndpoints(service);
        service.server.start();
        return service;
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    /** The account a request's token stands for; an unknown token is refused. */
    JsonObject account(Map<String, String> form) throws Refusal {
        JsonObject account = tokens.get(form.get("token"));
        if (account == null) {
            throw new Refusal(401, "登录已失效，请重新登录");
        }
        return account;
    }

    /** The seed's account of that name, or null. */
    JsonObject accountNamed(String name) {
        for (JsonElement account : state.getAsJsonArray("accounts")) {
            if (account.getAsJsonObject().get("account").getAsString().equals(name)) {
                return account.getAsJsonObject();
            }
        }
        return null;
    }

    /** The stored conference of that cid; an unknown cid is refused. */
    JsonObject conference(String cid) throws Refusal {
        JsonObject conferences = state.getAsJsonObject("conferences");
        if (cid == null || !conferences.has(cid)) {
            throw new Refusal(404, "会议不存在");
        }
        return conferences.getAsJsonObject(cid);
    }

    /** A membership of an account joined with the company it names. */
    JsonObject companyInfo(JsonObject membership) {
        JsonObject info = state.getAsJsonObject("companies").getAsJsonObject(membership.get("company_id").getAsString()).deepCopy();
        for (Map.Entry<String, JsonElement> entry : membership.entrySet()) {
            info.add(entry.getKey(), entry.getValue());
        }
        return info;
    }

    /** A login's answer: a new token, the account's user and the company signed in for. */
    JsonObject loginAnswer(JsonObject account, JsonObject companyInfo) {
        JsonObject data = new JsonObject();
        data.addProperty("token", newToken(account));
        data.addProperty("company_count", account.getAsJsonArray("companies").size());
        data.add("user_info", account.get("user_info"));
        data.add("company_info", companyInfo);
        return data;
    }

    String newToken(JsonObject account) {
        String token = UUID.randomUUID().toString();
        tokens.put(token, account);
        return token;
    }

    private synchronized void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> form = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        parse(query == null ? "" : query, form);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), form);
        byte[] body;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("download/")) {
            body = download(path.substring("download/".length()));
            type = "application/vnd.android.package-archive";
        } else {
            JsonObject answer = new JsonObject();
            Route route = routes.get(path);
            try {
                if (route == null) {
                    throw new Refusal(404, "no such endpoint: " + path);
                }
                Object data = route.answer(form);
                answer.addProperty("code", 200);
                answer.addProperty("msg", "ok");
                answer.add("data", data instanceof JsonElement ? (JsonElement) data : new Gson().toJsonTree(data));
            } catch (Refusal refusal) {
                answer.addProperty("code", refusal.code);
                answer.addProperty("msg", refusal.getMessage());
            }
            body = answer.toString().getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }

    /** The update file the version answer names; any other name is not there. */
    private byte[] download(String name) {
        JsonObject version = state.getAsJsonObject("version");
        if (!name.equals(version.get("file").getAsString())) {
            return null;
        }
        return ("update " + version.get("latest").getAsString() + "\n" + version.get("content").getAsString())
                .getBytes(StandardCharsets.UTF_8);
    }

    private static void parse(String encoded, Map<String, String> form) {
        for (String pair : encoded.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }
}
