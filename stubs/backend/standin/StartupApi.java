// Stand-in for the app's unreachable backend: start-up endpoints (update check, SMS code, code login).
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Random;

final class StartupApi implements Area {

    /** CodeLoginResponse.RMapBean's fields besides token, copied from the account. */
    private static final String[] LOGIN_FIELDS = {"userId", "head_img_url", "agent_status", "animal_kind",
            "draw_money_pass", "nickname", "mobile", "truename", "alipay_account", "user_type", "expire",
            "is_first_login"};

    private final Random random = new Random();

    @Override
    public void register(Backend b) {
        b.open("api/my/queryAppVersion", q -> {
            if (q.field("terminalType").isEmpty() || q.field("appType").isEmpty()) {
                throw new Backend.Fail("缺少终端类型或应用类型");
            }
            JsonObject v = b.data("startup").getAsJsonObject("version");
            return Backend.obj("rMap", Backend.obj("app_min_version", v.get("app_min_version"),
                    "app_version", v.get("app_version"), "update_desc", v.get("update_desc"),
                    "app_url", b.url(v.get("app_url").getAsString())));
        });
        b.open("api/smsSend", q -> {
            String mobile = q.field("mobile");
            if (!mobile.matches("1[3-9]\\d{9}")) {
                throw new Backend.Fail("请输入正确的手机号");
            }
            String code = String.format("%06d", random.nextInt(1000000));
            b.codes.put(mobile, code);
            System.out.println("[stand-in backend] SMS code for " + mobile + ": " + code);
            return null;
        });
        b.open("api/codelogin", q -> {
            String mobile = q.field("mobile");
            if (q.field("code").isEmpty() || !q.field("code").equals(b.codes.get(mobile))) {
                throw new Backend.Fail("验证码错误");
            }
            JsonObject user = null;
            for (JsonElement u : b.users()) {
                if (u.getAsJsonObject().get("mobile").getAsString().equals(mobile)) {
                    user = u.getAsJsonObject();
                }
            }
            if (user == null) {
                throw new Backend.Fail("该手机号不是代理商账号");
            }
            JsonObject r = Backend.obj("token", b.login(user));
            for (String f : LOGIN_FIELDS) {
                r.add(f, user.get(f));
            }
            return Backend.obj("rMap", r);
        });
    }
}
