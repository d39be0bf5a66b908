// Stand-in for the app's unreachable backend: agent certification (image uploads served back under files/upload/, the area lists, the application).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class AgentApi implements Area {

    private static final Charset LATIN_1 = Charset.forName("ISO-8859-1");
    private static final String[] FIELDS = {"userId", "headImgUrl", "truename", "level", "idcard", "address", "yearsNum",
            "idcardFrontImgUrl", "idcardReverseImgUrl", "doorHeadImgUrl", "indoorImgUrl", "provinceId", "cityId", "areaId",
            "serviceProvinceId", "serviceCityId", "serviceAreaId"};

    @Override
    public void register(Backend b) {
        b.route("ycyl-manage/sys/oss/uploadAll", q -> {
            Backend.Raw file = filePart(q);
            String path = "files/upload/" + b.nextId();
            uploads(b).add(path, Backend.obj("type", file.type, "data", Base64.getEncoder().encodeToString(file.bytes)));
            JsonArray paths = new JsonArray();
            paths.add(b.url(path));
            return Backend.obj("paths", paths);
        });
        b.route("ycyl-manage/sys/oss/deleteImg", q -> {
            uploads(b).remove(q.field("url").replace(b.url(""), ""));
            return null;
        });
        b.open("files/upload/", q -> {
            JsonObject file = uploads(b).getAsJsonObject(q.path);
            if (file == null) {
                throw new Backend.Fail("文件不存在");
            }
            return new Backend.Raw(file.get("type").getAsString(), Base64.getDecoder().decode(file.get("data").getAsString()));
        });
        b.route("api/province/city/provincelist", q -> Backend.obj("provinceList", names(provinces(b))));
        b.route("api/province/city/citylist", q -> Backend.obj("cityList", names(node(provinces(b), q.field("id"), "city"))));
        b.route("api/province/city/arealist", q -> {
            for (JsonElement p : provinces(b)) {
                JsonArray cities = p.getAsJsonObject().getAsJsonArray("city");
                for (JsonElement c : cities) {
                    if (c.getAsJsonObject().get("id").getAsString().equals(q.field("id"))) {
                        return Backend.obj("areaList", names(c.getAsJsonObject().getAsJsonArray("area")));
                    }
                }
            }
            throw new Backend.Fail("城市不存在");
        });
        // Every field is required; a city-level agent (level 1) has no county.
        b.route("api/agent/personal/v6/saveAgentInfo", q -> {
            JsonObject application = new JsonObject();
            for (String f : FIELDS) {
                boolean optional = f.equals("areaId") && q.field("level").equals("1");
                if (q.field(f).isEmpty() && !optional) {
                    throw new Backend.Fail("认证资料不完整：" + f);
                }
                application.addProperty(f, q.field(f));
            }
            if (!q.field("userId").equals(q.user.get("userId").getAsString())) {
                throw new Backend.Fail("用户不存在");
            }
            if (!Arrays.asList("1", "2").contains(q.field("level")) || q.field("level").equals("1") != q.field("areaId").isEmpty()) {
                throw new Backend.Fail("代理级别与代理区域不符");
            }
            application.addProperty("submit_time", Backend.now());
            Backend.child(b.data("agent"), "applications").add(q.field("userId"), application);
            q.user.addProperty("agent_status", 3);
            return null;
        });
    }

    /** Uploaded files by their path on this server: {type, data (base64)}. */
    private static JsonObject uploads(Backend b) {
        return Backend.child(b.data("agent"), "uploads");
    }

    private static JsonArray provinces(Backend b) {
        return b.data("address").getAsJsonArray("province");
    }

    // The children (key) of the node with this id.
    private static JsonArray node(JsonArray nodes, String id, String key) {
        for (JsonElement n : nodes) {
            if (n.getAsJsonObject().get("id").getAsString().equals(id)) {
                return n.getAsJsonObject().getAsJsonArray(key);
            }
        }
        throw new Backend.Fail("地区不存在");
    }

    private static JsonArray names(JsonArray nodes) {
        JsonArray out = new JsonArray();
        for (JsonElement n : nodes) {
            out.add(Backend.obj("id", n.getAsJsonObject().get("id"), "name", n.getAsJsonObject().get("name")));
        }
        return out;
    }

    // The multipart part named fileUpload, with its content type.
    private static Backend.Raw filePart(Request q) {
        int b = q.contentType.indexOf("boundary=");
        if (b < 0) {
            throw new Backend.Fail("请选择上传的文件");
        }
        String body = new String(q.body, LATIN_1);
        for (String part : body.split(Pattern.quote("--" + q.contentType.substring(b + 9).replace("\"", "")))) {
            int end = part.indexOf("\r\n\r\n");
            if (end > 0 && part.substring(0, end).contains("name=\"fileUpload\"") && part.length() > end + 6) {
                Matcher type = Pattern.compile("Content-Type: *(\\S+)", Pattern.CASE_INSENSITIVE).matcher(part.substring(0, end));
                byte[] bytes = part.substring(end + 4, part.length() - 2).getBytes(LATIN_1);
                return new Backend.Raw(type.find() ? type.group(1) : "application/octet-stream", bytes);
            }
        }
        throw new Backend.Fail("请选择上传的文件");
    }
}
