/*
 * Passes a license only when both checks hold: the id that HardwareId derives from the running
 * package name appears in the contract's hwids array, and LibCore accepts a files path rebuilt
 * from the package name. The id is computed first, so a NoSuchAlgorithmException from hashing
 * propagates before any file check.
 */
package license;

import android.content.Context;

import com.bribetra.dot.core.LibCore;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

/**
 * Checks that the hardware id derived from the package name is among the license's hardware ids
 * and that the files directory of this package is accessible.
 */
public final class HardwareIdVerifier implements LicenseVerifier {
  public final ApplicationIdCheck applicationIdVerifier;
  public final String errorMessage;
  public final HardwareIdSource hardwareId;

  public HardwareIdVerifier() {
    HardwareId hardwareId = new HardwareId();
    ApplicationIdVerifier applicationIdVerifier = new ApplicationIdVerifier();
    Intrinsics.checkNotNullParameter(hardwareId, "hardwareId");
    Intrinsics.checkNotNullParameter(applicationIdVerifier, "applicationIdVerifier");
    Intrinsics.checkNotNullParameter("License is issued for different applicationId.", "errorMessage");
    this.hardwareId = hardwareId;
    this.applicationIdVerifier = applicationIdVerifier;
    this.errorMessage = "License is issued for different applicationId.";
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final boolean verify(Context context, JsonObject jsonObject) throws NoSuchAlgorithmException {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(jsonObject, "jsonObject");
    
    // Get the list of embedded hardware ids from the JSON.
    JsonArray hwids = jsonObject.getAsJsonObject("contract").getAsJsonArray("hwids");
    Intrinsics.checkNotNullExpressionValue(hwids, "jsonObject\n        .getA\u2026LEMENT_NAME_HARDWARE_IDS)");
    // Capacity is the array size; each entry must be a JSON primitive, since getAsString throws on
    // objects and arrays.
    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(hwids, 10));
    Iterator<JsonElement> it = hwids.iterator();
    while (it.hasNext()) {
      arrayList.add(it.next().getAsString());
    }
    
    // Generate an id for this application; it is looked up in the list below.
    HardwareIdSource hardwareIdSource = this.hardwareId;
    String packageName = context.getPackageName();
    Intrinsics.checkNotNullExpressionValue(packageName, "context.packageName");
    String hardwareIdFor = ((HardwareId) hardwareIdSource).hardwareIdFor(packageName);
    
    // Check that the files directory of this package is accessible.
    ((ApplicationIdVerifier) this.applicationIdVerifier).getClass();
    Intrinsics.checkNotNullParameter(context, "context");
    // The path goes two levels up from filesDir and back down through the package name, e.g.
    // /data/user/0/pkg/files gives dataDir /data/user/0 and then /data/user/0/<packageName>/files;
    // a filesDir with fewer than two ancestors fails the checkNotNull calls with an exception.
    File filesDir = context.getFilesDir();
    File parentFile = filesDir.getParentFile();
    Intrinsics.checkNotNull(parentFile);
    File dataDir = parentFile.getParentFile();
    Intrinsics.checkNotNull(dataDir);
    File file = new File(dataDir, context.getPackageName());
    File packageFilesDir = new File(file, "files");
    LibCore libCore = LibCore.instance;
    String absolutePath = packageFilesDir.getAbsolutePath();
    Intrinsics.checkNotNullExpressionValue(absolutePath, "filesDir.absolutePath");
    // Only a return value of 0 from checkAccessToFile counts as access.
    boolean hasFileAccess = libCore.checkAccessToFile(absolutePath) == 0;
    // Both values are computed before this line, so the file check runs even when the id is absent
    // from the list.
    return arrayList.contains(hardwareIdFor) && hasFileAccess;
  }
}
