// Stand-in for the app's unreachable backend: help endpoints (help types with the video header, help lists, help detail).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Base64;

final class HelpApi implements Area {

    /** The video's cover image: a small solid-colour PNG. */
    private static final byte[] COVER = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAE0lEQVR42mPQqzUiCTGMahgUGgAYpnxRizfaWwAAAABJRU5ErkJggg==");

    @Override
    public void register(Backend b) {
        b.route("api/help/helpType", q -> {
            JsonObject help = b.data("help");
            JsonArray types = new JsonArray();
            for (JsonElement t : help.getAsJsonArray("types")) {
                types.add(Backend.obj("type", t.getAsJsonObject().get("type")));
            }
            return Backend.obj("video_address", b.url(help.get("video_address").getAsString()),
                    "videoImage", b.url(help.get("videoImage").getAsString()), "helpTypeList", types);
        });
        b.route("api/help/typeHelpList", q -> {
            JsonArray list = new JsonArray();
            for (JsonElement a : type(b, q.field("type")).getAsJsonArray("articles")) {
                JsonObject o = a.getAsJsonObject();
                list.add(Backend.obj("help_id", o.get("help_id"), "help_title", o.get("help_title")));
            }
            return Backend.obj("helpList", list);
        });
        b.route("api/help/helpDetail", q -> {
            for (JsonElement t : b.data("help").getAsJsonArray("types")) {
                for (JsonElement a : t.getAsJsonObject().getAsJsonArray("articles")) {
                    if (a.getAsJsonObject().get("help_id").getAsString().equals(q.field("helpId"))) {
                        return Backend.obj("rMap", a);
                    }
                }
            }
            throw new Backend.Fail("帮助内容不存在");
        });
        b.open("files/help/guide-cover.png", q -> new Backend.Raw("image/png", COVER));
    }

    private static JsonObject type(Backend b, String name) {
        for (JsonElement t : b.data("help").getAsJsonArray("types")) {
            if (t.getAsJsonObject().get("type").getAsString().equals(name)) {
                return t.getAsJsonObject();
            }
        }
        throw new Backend.Fail("帮助类型不存在");
    }
}
