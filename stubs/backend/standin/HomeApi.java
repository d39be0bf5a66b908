// Stand-in for the app's unreachable backend: the home tab's personal info (unread count, agent status) and notices.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/* State: data("home").notices [{content}]; the unread count reads data("message").messages (new_msg "1"). */
final class HomeApi implements Area {

    @Override
    public void register(Backend b) {
        b.route("api/agent/personal/queryPersonalInfo", q -> {
            String userId = q.user.get("userId").getAsString();
            if (!userId.equals(q.field("userId"))) {
                throw new Backend.Fail("无权查看该用户的信息");
            }
            int count = 0;
            for (JsonElement m : b.data("message").getAsJsonArray("messages")) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("userId").getAsString().equals(userId) && o.get("new_msg").getAsString().equals("1")) {
                    count++;
                }
            }
            return Backend.obj("rMap", Backend.obj("count", count, "status", q.user.get("agent_status")));
        });
        b.route("api/agent/personal/queryBulletScreen", q -> Backend.obj("rMap", Backend.obj("list", b.data("home").get("notices"))));
    }
}
