// Stand-in for the app's unreachable backend: the message list (the token's user's messages, newest first, 10 a page).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MessageApi implements Area {

    @Override
    public void register(Backend b) {
        b.route("api/push/msg/msgList", q -> {
            String userId = q.user.get("userId").getAsString();
            if (!userId.equals(q.field("userId"))) {
                throw new Backend.Fail("无权查看该用户的消息");
            }
            JsonArray rows = new JsonArray();
            JsonArray mine = new JsonArray();
            for (JsonElement m : b.data("message").getAsJsonArray("messages")) {
                JsonObject o = m.getAsJsonObject();
                if (o.get("userId").getAsString().equals(userId)) {
                    rows.add(Backend.obj("new_msg", o.get("new_msg"), "msg_title", o.get("msg_title"),
                            "msg_content", o.get("msg_content"), "msg_send_time", o.get("msg_send_time")));
                    mine.add(o);
                }
            }
            JsonObject reply = Backend.obj("pagelist", Backend.page(rows, q), "page", Backend.pageInfo(rows));
            // The messages on this page have been read: the reply still shows them as new, later replies don't.
            for (JsonElement m : Backend.page(mine, q)) {
                m.getAsJsonObject().addProperty("new_msg", "0");
            }
            return reply;
        });
    }
}
