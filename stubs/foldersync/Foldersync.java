// Stand-in for the native Foldersync engine, which can't be had here. It keeps its settings in
// settings.json, scans the photo folders on external storage and, while running, copies one
// pending file per state() call into the computer folder named by -Dfoldersync.computer.
package foldersync;

import android.os.Environment;
import java.io.*;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.*;
import org.json.JSONException;
import org.json.JSONObject;

public final class Foldersync {
    private static final Pattern ROOM =
            Pattern.compile("(?<![a-z0-9])[a-z0-9]{4}-[a-z0-9]{4}(?![a-z0-9])", Pattern.CASE_INSENSITIVE);
    private static File settingsFile;
    private static String device, version, room = "", day = "", error = "";
    private static boolean started, errorReports = true, photos, others = true, mobileData;
    private static long limit, served, used, runningSince;

    public static synchronized void open(String dir, String device, String version) {
        File f = new File(dir, "settings.json");
        f.getParentFile().mkdirs();
        JSONObject j;
        try {
            j = f.exists() ? new JSONObject(Files.readString(f.toPath())) : new JSONObject();
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
        Foldersync.device = j.optString("device", device == null ? "" : device);
        Foldersync.version = version == null ? "" : version;
        room = j.optString("room");
        errorReports = j.optBoolean("errorReports", true);
        photos = j.optBoolean("photos");
        others = j.optBoolean("others", true);
        mobileData = j.optBoolean("mobileData");
        limit = j.optLong("mobileDataLimit");
        served = j.optLong("served");
        used = j.optLong("used");
        day = j.optString("day");
        settingsFile = f;
        save();
    }

    public static synchronized void start() { check(); started = true; running(); }

    public static synchronized void stop() { check(); started = false; running(); }

    public static synchronized String state() {
        check();
        String today = LocalDate.now().toString();
        if (!today.equals(day)) { day = today; used = 0; save(); }
        boolean running = running();
        String path = System.getProperty("foldersync.computer");
        File computer = room.isEmpty() || path == null || !new File(path).isDirectory() ? null : new File(path);
        Long quota = Long.getLong("foldersync.relayQuota");
        Map<String, Object> photoState = null;
        if (photos) {
            File root = Environment.getExternalStorageDirectory();
            List<Object> folders = new ArrayList<>();
            List<String> files = new ArrayList<>(), pending = new ArrayList<>();
            for (String name : others ? List.of("DCIM", "Pictures", "Movies", "Download", "Documents")
                    : List.of("DCIM", "Pictures", "Movies")) {
                File folder = new File(root, name);
                if (folder.isDirectory()) { folders.add(Map.of("name", name)); walk(folder, name, files); }
            }
            for (String rel : files) {
                File copy = computer == null ? null : new File(computer, rel);
                if (copy == null || !copy.isFile() || copy.length() != new File(root, rel).length()) {
                    pending.add(rel);
                }
            }
            boolean quotaOver = quota != null && served >= quota;
            if (running && computer != null && !quotaOver && !mobileOver() && !pending.isEmpty()) {
                File src = new File(root, pending.get(0)), dst = new File(computer, pending.get(0));
                dst.getParentFile().mkdirs();
                try {
                    long n;
                    try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst)) {
                        n = in.transferTo(out);
                    }
                    served += n;
                    used += n;
                    error = "";
                    pending.remove(0);
                    save();
                } catch (IOException | RuntimeException e) {
                    error = e.getMessage() != null ? e.getMessage() : e.toString();
                }
            }
            long pendingBytes = 0;
            for (String rel : pending) pendingBytes += new File(root, rel).length();
            photoState = Map.of("folders", folders, "progress", Map.of("files", files.size(),
                    "backed", files.size() - pending.size(), "pending", pending.size(), "pendingBytes", pendingBytes));
        }
        Map<String, Object> s = new LinkedHashMap<>();
        s.put("started", started);
        s.put("running", running);
        s.put("runningFor", running ? (System.currentTimeMillis() - runningSince) / 1000 : 0L);
        s.put("error", error);
        s.put("room", room);
        s.put("web", room.isEmpty() ? "" : "http://localhost:8080/#" + room);
        s.put("device", device);
        s.put("version", version);
        s.put("errorReports", errorReports);
        s.put("connected", computer == null ? List.of() : List.of(computer.getName()));
        s.put("relayQuota", quota != null && served >= quota);
        s.put("served", served);
        s.put("mobileData", Map.of("used", used, "limit", limit, "over", mobileOver()));
        if (photoState != null) s.put("photos", photoState);
        return new JSONObject(s).toString();
    }

    public static synchronized void join(String codeOrLink) {
        check();
        String code = null;
        for (Matcher m = ROOM.matcher(codeOrLink == null ? "" : codeOrLink); m.find(); ) code = m.group();
        if (code == null) throw new IllegalArgumentException("not a room code: " + codeOrLink);
        room = code.toUpperCase(Locale.ROOT);
        save();
    }

    public static synchronized void leave() { check(); room = ""; save(); }

    public static synchronized void rename(String name) {
        check();
        if (name == null || name.isBlank()) throw new IllegalArgumentException("device name is empty");
        device = name.trim();
        save();
    }

    public static synchronized void setErrorReports(boolean on) { check(); errorReports = on; save(); }

    public static synchronized void setBackup(boolean photos, boolean others) {
        check();
        Foldersync.photos = photos;
        Foldersync.others = others;
        save();
    }

    public static synchronized void setMobileData(boolean allowed) { check(); mobileData = allowed; save(); }

    public static synchronized void setMobileDataLimit(long bytes) { check(); limit = bytes; save(); }

    public static synchronized String newerVersion() {
        check();
        String latest = System.getProperty("foldersync.latest");
        if (latest == null) return "";
        String[] a = latest.split("\\."), b = version.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = part(a, i), y = part(b, i);
            if (x != y) return x > y ? System.getProperty("foldersync.latestUrl", "") : "";
        }
        return "";
    }

    private static long part(String[] parts, int i) {
        String digits = i < parts.length ? parts[i].replaceFirst("^\\D*(\\d*).*$", "$1") : "";
        return digits.isEmpty() ? 0 : Long.parseLong(digits);
    }

    private static void check() {
        if (settingsFile == null) throw new IllegalStateException("engine is not open");
    }

    private static boolean running() {
        boolean running = started && !room.isEmpty() && photos;
        if (!running) runningSince = 0;
        else if (runningSince == 0) runningSince = System.currentTimeMillis();
        return running;
    }

    private static boolean mobileOver() { return limit > 0 && used >= limit; }

    private static void walk(File dir, String rel, List<String> out) {
        File[] children = dir.listFiles();
        if (children == null) return;
        Arrays.sort(children);
        for (File f : children) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) walk(f, rel + "/" + f.getName(), out);
            else if (f.isFile()) out.add(rel + "/" + f.getName());
        }
    }

    private static void save() {
        running();
        Map<String, Object> s = Map.of("device", device, "room", room, "errorReports", errorReports,
                "photos", photos, "others", others, "mobileData", mobileData, "mobileDataLimit", limit,
                "served", served, "used", used, "day", day);
        try {
            Files.writeString(settingsFile.toPath(), new JSONObject(s).toString());
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + settingsFile, e);
        }
    }
}
