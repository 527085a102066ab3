// Stands for the Android Gradle plugin's R classes of library packages: a build step (run as a
// single-file program) that writes <package>/R.java for each unpacked AAR from its R.txt, so the
// AndroidX code that reads its own R links and runs. The libraries' resources are not in res.apk:
// their ids are distinct numbers of package 0x7e (valid view-tag keys that match no app resource),
// and a styleable keeps R.txt's values (framework attributes, 0 for the library's own).
// Usage: java LibraryRClasses.java <output dir> <dir holding one unpacked AAR per subdirectory>
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LibraryRClasses {
    public static void main(String[] args) throws Exception {
        Pattern packagePattern = Pattern.compile("package=\"([\\w.]+)\"");
        for (File aar : new File(args[1]).listFiles(File::isDirectory)) {
            Path rTxt = aar.toPath().resolve("R.txt");
            if (!Files.exists(rTxt) || Files.size(rTxt) == 0) continue;
            Matcher m = packagePattern.matcher(Files.readString(aar.toPath().resolve("AndroidManifest.xml")));
            if (!m.find()) throw new IllegalStateException("no package in " + aar);
            Map<String, StringBuilder> types = new LinkedHashMap<>();
            Map<String, Integer> counts = new LinkedHashMap<>();
            for (String line : Files.readAllLines(rTxt)) {
                String[] f = line.split(" ", 4);
                if (f.length < 4) continue;
                StringBuilder body = types.computeIfAbsent(f[1], k -> new StringBuilder());
                String value = f[3];
                if (f[0].equals("int[]")) {
                    value = "{" + value.replaceAll("[{}]", "") + "}";
                } else if (!f[1].equals("styleable")) {
                    int type = new java.util.ArrayList<>(types.keySet()).indexOf(f[1]) + 1;
                    int entry = counts.merge(f[1], 1, Integer::sum);
                    value = String.format("0x7e%02x%04x", type, entry);
                }
                body.append("    public static ").append(f[0]).append(' ').append(f[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder out = new StringBuilder("package " + m.group(1) + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> out.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            Path file = Path.of(args[0], m.group(1).replace('.', '/'), "R.java");
            Files.createDirectories(file.getParent());
            Files.writeString(file, out.append("}\n"));
        }
    }
}
