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
            JsonArray mine = new JsonArray();
            for (JsonElement m : b.data("message").getAsJsonArray("messages")) {
                if (m.getAsJsonObject().get("userId").getAsString().equals(userId)) {
                    mine.add(m);
                }
            }
            // The messages on this page have been read: the reply still shows them as new, later replies don't.
            JsonArray rows = new JsonArray();
            for (JsonElement m : Backend.page(mine, q)) {
                JsonObject o = m.getAsJsonObject();
                rows.add(Backend.obj("new_msg", o.get("new_msg"), "msg_title", o.get("msg_title"),
                        "msg_content", o.get("msg_content"), "msg_send_time", o.get("msg_send_time")));
                o.addProperty("new_msg", "0");
            }
            return Backend.obj("pagelist", rows, "page", Backend.pageInfo(mine));
        });
    }
}
