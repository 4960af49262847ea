// Backend stand-in (stubs/server): the in-memory state of the stand-in server, seeded from
// stubs/server/seed.json at start. Not part of the app; tests and the start command run it.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Predicate;

/** Teachers, classes, students, books, tasks, ... as JSON objects, plus the signed-in tokens. */
public class StandInState {

    public final JsonObject db;
    private final Map<String, Integer> tokens = new HashMap<>();
    /** The objects uploaded to the object-storage stand-in, by "bucket/key". */
    public final Map<String, byte[]> objects = new HashMap<>();

    StandInState(JsonObject seed) {
        this.db = seed;
    }

    /** Reads the seed: the system property standin.seed, else stubs/server/seed.json, else the class path. */
    static StandInState load() throws IOException {
        Path path = Paths.get(System.getProperty("standin.seed", "stubs/server/seed.json"));
        if (Files.exists(path)) {
            return new StandInState(JsonParser.parseString(new String(Files.readAllBytes(path), StandardCharsets.UTF_8)).getAsJsonObject());
        }
        try (InputStream in = StandInState.class.getResourceAsStream("/seed.json")) {
            if (in == null) {
                throw new IOException("seed.json not found: " + path.toAbsolutePath());
            }
            return new StandInState(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
        }
    }

    public JsonArray list(String name) {
        if (!db.has(name)) {
            db.add(name, new JsonArray());
        }
        return db.getAsJsonArray(name);
    }

    /** Under the server's lock, so that a test may read while a request is being answered. */
    public List<JsonObject> where(String name, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (StandInServer.class) {
            for (JsonElement e : list(name)) {
                if (test.test(e.getAsJsonObject())) {
                    out.add(e.getAsJsonObject());
                }
            }
        }
        return out;
    }

    /** The first object of the list whose key has the given value (compared as text), or null. */
    public JsonObject find(String name, String key, Object value) {
        List<JsonObject> found = where(name, o -> eq(o, key, value));
        return found.isEmpty() ? null : found.get(0);
    }

    static boolean eq(JsonObject o, String key, Object value) {
        return value != null && o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsString().equals(String.valueOf(value));
    }

    int nextId(String name, String key) {
        int max = 0;
        for (JsonElement e : list(name)) {
            JsonObject o = e.getAsJsonObject();
            if (o.has(key)) {
                max = Math.max(max, o.get(key).getAsInt());
            }
        }
        return max + 1;
    }

    boolean remove(String name, String key, Object value) {
        JsonArray arr = list(name);
        for (int i = 0; i < arr.size(); i++) {
            if (eq(arr.get(i).getAsJsonObject(), key, value)) {
                arr.remove(i);
                return true;
            }
        }
        return false;
    }

    /** Stand-in sign-in: a known account gets a fresh token (no password check, see StandInServer). */
    String signIn(JsonObject teacher) {
        String token = "tk" + teacher.get("teacherId").getAsInt() + "-" + UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, teacher.get("teacherId").getAsInt());
        return token;
    }

    void signOut(String token) {
        tokens.remove(token);
    }

    /** Lets a test sign a teacher in without going through the app. */
    public synchronized String tokenFor(String loginNo) {
        JsonObject t = find("teachers", "loginNo", loginNo);
        return t == null ? null : signIn(t);
    }

    JsonObject teacherOf(String token) {
        Integer id = token == null ? null : tokens.get(token);
        return id == null ? null : find("teachers", "teacherId", id);
    }

    List<JsonObject> classesOf(JsonObject teacher) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement id : teacher.getAsJsonArray("classIds")) {
            JsonObject c = find("classes", "classId", id.getAsInt());
            if (c != null) {
                out.add(c);
            }
        }
        return out;
    }

    List<JsonObject> studentsOf(Object classId) {
        return where("students", s -> eq(s, "classId", classId));
    }

    String studentName(Object studentId) {
        JsonObject s = find("students", "studentId", studentId);
        return s == null ? "" : s.get("studentName").getAsString();
    }
}
