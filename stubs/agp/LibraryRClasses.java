// Stands for the Android Gradle plugin's R classes of library packages: a build step (run as a
// single-file program) that writes <package>/R.java for each unpacked AAR from its R.txt, so the
// AndroidX code that reads its own R links and runs. As in a merged app, a library resource that
// the app's res also holds (same type and name) takes the app's id; the others get distinct ids
// in package 0x7e that match no resource (valid view-tag keys; a lookup fails). Styleables are
// rebuilt from those ids, sorted as aapt sorts them.
// Usage: java LibraryRClasses.java <output dir> <app R.java> <dir holding one unpacked AAR per subdirectory>
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LibraryRClasses {
    public static void main(String[] args) throws Exception {
        Map<String, Long> appIds = new HashMap<>();
        if (Files.exists(Path.of(args[1]))) {
            String type = null;
            Pattern classLine = Pattern.compile("class (\\w+) \\{"), fieldLine = Pattern.compile("final int (\\w+)=0x(\\w+);");
            for (String line : Files.readAllLines(Path.of(args[1]))) {
                Matcher c = classLine.matcher(line), f = fieldLine.matcher(line);
                if (c.find()) type = c.group(1);
                else if (f.find()) appIds.put(type + "/" + f.group(1), Long.parseLong(f.group(2), 16));
            }
        }
        Pattern packagePattern = Pattern.compile("package=\"([\\w.]+)\"");
        for (File aar : new File(args[2]).listFiles(File::isDirectory)) {
            Path rTxt = aar.toPath().resolve("R.txt");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            Matcher m = packagePattern.matcher(Files.readString(aar.toPath().resolve("AndroidManifest.xml")));
            if (!m.find()) throw new IllegalStateException("no package in " + aar);
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            Map<String, Long> ids = new HashMap<>();
            Map<String, Integer> counts = new HashMap<>();
            Map<String, List<String>> styleables = new LinkedHashMap<>();
            Map<String, String[]> styleableValues = new HashMap<>();
            String styleable = null;
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                StringBuilder body = types.computeIfAbsent(f[1], k -> new StringBuilder());
                if (f[0].equals("int[]")) {
                    styleable = f[2];
                    styleables.put(styleable, new ArrayList<>());
                    styleableValues.put(styleable, f[3].replaceAll("[{} ]", "").split(","));
                } else if (f[1].equals("styleable")) {
                    styleables.get(styleable).add(f[2].substring(styleable.length() + 1));
                } else {
                    int type = new ArrayList<>(types.keySet()).indexOf(f[1]) + 1;
                    long id = appIds.getOrDefault(f[1] + "/" + f[2], 0x7e000000L | type << 16 | counts.merge(f[1], 1, Integer::sum));
                    ids.put(f[1] + "/" + f[2], id);
                    body.append("    public static int ").append(f[2]).append(" = 0x").append(Long.toHexString(id)).append(";\n");
                }
            }
            StringBuilder styleableBody = new StringBuilder();
            styleables.forEach((name, attrs) -> {
                List<long[]> sorted = new ArrayList<>();
                for (int i = 0; i < attrs.size(); i++) {
                    long framework = Long.decode(styleableValues.get(name)[i]);
                    sorted.add(new long[] {framework != 0 ? framework : ids.getOrDefault("attr/" + attrs.get(i), 0L), i});
                }
                sorted.sort((a, b) -> Long.compare(a[0], b[0]));
                StringBuilder array = new StringBuilder();
                for (int i = 0; i < sorted.size(); i++) {
                    array.append(i == 0 ? "0x" : ", 0x").append(Long.toHexString(sorted.get(i)[0]));
                    styleableBody.append("    public static int ").append(name).append('_')
                            .append(attrs.get((int) sorted.get(i)[1])).append(" = ").append(i).append(";\n");
                }
                styleableBody.append("    public static int[] ").append(name).append(" = {").append(array).append("};\n");
            });
            if (types.containsKey("styleable")) types.put("styleable", styleableBody);
            StringBuilder out = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> out.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            Path file = Path.of(args[0], m.group(1).replace('.', '/'), "R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.append("}\n"));
        }
    }
}
