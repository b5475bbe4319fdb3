// Stand-in for the native Foldersync engine, which can't be had here: it backs up the phone's
// media folders into the folder named by -Dfoldersync.computer, one file per state() call.
package foldersync;

import android.os.Environment;
import java.io.*;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.*;
import java.util.regex.*;
import org.json.JSONObject;

public final class Foldersync {
    private static final Pattern ROOM = Pattern.compile("(?<![a-z0-9])[a-z0-9]{4}-[a-z0-9]{4}(?![a-z0-9])", Pattern.CASE_INSENSITIVE);
    private static File settingsFile;
    private static String device, version, room = "", day = "", error = "";
    private static boolean started, errorReports = true, photos, others = true, mobileData;
    private static long limit, served, used, runningSince;

    public static synchronized void open(String dir, String device, String version) {
        File f = new File(dir, "settings.json");
        f.getParentFile().mkdirs();
        JSONObject j;
        try {
            j = new JSONObject(f.exists() ? Files.readString(f.toPath()) : "{}");
        } catch (Exception e) {
            throw new IllegalStateException("cannot read " + f, e);
        }
        Foldersync.device = j.optString("device", device);
        Foldersync.version = version;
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

    public static synchronized void start() { started = true; save(); }

    public static synchronized void stop() { started = false; save(); }

    public static synchronized String state() {
        check();
        String today = LocalDate.now().toString();
        if (!today.equals(day)) { day = today; used = 0; save(); }
        boolean running = running();
        String path = System.getProperty("foldersync.computer");
        File computer = room.isEmpty() || path == null || !new File(path).isDirectory() ? null : new File(path);
        Long quota = Long.getLong("foldersync.relayQuota");
        boolean quotaOver = quota != null && served >= quota;
        Map<String, Object> s = new HashMap<>();
        if (photos) {
            File root = Environment.getExternalStorageDirectory();
            List<Object> folders = new ArrayList<>();
            List<String> files = new ArrayList<>(), pending = new ArrayList<>();
            for (String name : others ? List.of("DCIM", "Pictures", "Movies", "Download", "Documents") : List.of("DCIM", "Pictures", "Movies")) {
                if (new File(root, name).isDirectory()) { folders.add(Map.of("name", name)); walk(new File(root, name), name, files); }
            }
            for (String rel : files) {
                File copy = computer == null ? null : new File(computer, rel);
                if (copy == null || copy.length() != new File(root, rel).length() || !copy.isFile()) pending.add(rel);
            }
            if (running && computer != null && !quotaOver && !mobileOver() && !pending.isEmpty()) {
                File dst = new File(computer, pending.get(0));
                dst.getParentFile().mkdirs();
                try (InputStream in = new FileInputStream(new File(root, pending.get(0))); OutputStream out = new FileOutputStream(dst)) {
                    long n = in.transferTo(out);
                    served += n;
                    used += n;
                    error = "";
                    pending.remove(0);
                } catch (IOException e) {
                    error = String.valueOf(e.getMessage());
                }
                save();
            }
            long pendingBytes = 0;
            for (String rel : pending) pendingBytes += new File(root, rel).length();
            s.put("photos", Map.of("folders", folders, "progress", Map.of("files", files.size(),
                    "backed", files.size() - pending.size(), "pending", pending.size(), "pendingBytes", pendingBytes)));
        }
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
        s.put("relayQuota", quotaOver);
        s.put("served", served);
        s.put("mobileData", Map.of("used", used, "limit", limit, "over", mobileOver()));
        return new JSONObject(s).toString();
    }

    public static synchronized void join(String codeOrLink) {
        String code = null;
        for (Matcher m = ROOM.matcher(codeOrLink); m.find(); ) code = m.group();
        if (code == null) throw new IllegalArgumentException("not a room code: " + codeOrLink);
        room = code.toUpperCase(Locale.ROOT);
        save();
    }

    public static synchronized void leave() { room = ""; save(); }

    public static synchronized void rename(String name) {
        if (name.isBlank()) throw new IllegalArgumentException("device name is empty");
        device = name.trim();
        save();
    }

    public static synchronized void setErrorReports(boolean on) { errorReports = on; save(); }

    public static synchronized void setBackup(boolean photos, boolean others) {
        Foldersync.photos = photos;
        Foldersync.others = others;
        save();
    }

    public static synchronized void setMobileData(boolean allowed) { mobileData = allowed; save(); }

    public static synchronized void setMobileDataLimit(long bytes) { limit = bytes; save(); }

    public static synchronized String newerVersion() {
        check();
        String[] a = System.getProperty("foldersync.latest", "0").split("\\."), b = version.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? Integer.parseInt(a[i]) : 0, y = i < b.length ? Integer.parseInt(b[i]) : 0;
            if (x != y) return x > y ? System.getProperty("foldersync.latestUrl", "") : "";
        }
        return "";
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
        Arrays.sort(children);
        for (File f : children) {
            if (f.getName().startsWith(".")) continue;
            if (f.isDirectory()) walk(f, rel + "/" + f.getName(), out);
            else out.add(rel + "/" + f.getName());
        }
    }

    private static void save() {
        check();
        running();
        Map<String, Object> s = Map.of("device", device, "room", room, "errorReports", errorReports, "photos", photos, "others", others,
                "mobileData", mobileData, "mobileDataLimit", limit, "served", served, "used", used, "day", day);
        try {
            Files.writeString(settingsFile.toPath(), new JSONObject(s).toString());
        } catch (IOException e) {
            throw new IllegalStateException("cannot save " + settingsFile, e);
        }
    }
}
