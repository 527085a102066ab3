package license;

import android.content.Context;

import com.bribetra.dot.core.LibCore;

import json.h_2;
import json.k_2;
import json.n;

import java.io.File;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;

import wc.m_2;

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
    m_2.e(hardwareId, "hardwareId");
    m_2.e(applicationIdVerifier, "applicationIdVerifier");
    m_2.e("License is issued for different applicationId.", "errorMessage");
    this.hardwareId = hardwareId;
    this.applicationIdVerifier = applicationIdVerifier;
    this.errorMessage = "License is issued for different applicationId.";
  }

  @Override
  public final String getErrorMessage() {
    return this.errorMessage;
  }

  @Override
  public final boolean verify(Context context, n jsonObject) throws NoSuchAlgorithmException {
    m_2.e(context, "context");
    m_2.e(jsonObject, "jsonObject");
    
    // Get the list of embedded hardware ids from the JSON.
    h_2 hwids = jsonObject.E("contract").D("hwids");
    m_2.d(hwids, "jsonObject\n        .getA\u2026LEMENT_NAME_HARDWARE_IDS)");
    ArrayList arrayList = new ArrayList(lc.l_2.m(hwids, 10));
    Iterator<k_2> it = hwids.iterator();
    while (it.hasNext()) {
      arrayList.add(it.next().i());
    }
    
    // Generate an id for this application; it is looked up in the list below.
    HardwareIdSource hardwareIdSource = this.hardwareId;
    String packageName = context.getPackageName();
    m_2.d(packageName, "context.packageName");
    String hardwareIdFor = ((HardwareId) hardwareIdSource).hardwareIdFor(packageName);
    
    // Check that the files directory of this package is accessible.
    ((ApplicationIdVerifier) this.applicationIdVerifier).getClass();
    m_2.e(context, "context");
    File filesDir = context.getFilesDir();
    File parentFile = filesDir.getParentFile();
    m_2.b(parentFile);
    File dataDir = parentFile.getParentFile();
    m_2.b(dataDir);
    File file = new File(dataDir, context.getPackageName());
    File packageFilesDir = new File(file, "files");
    LibCore libCore = LibCore.a;
    String absolutePath = packageFilesDir.getAbsolutePath();
    m_2.d(absolutePath, "filesDir.absolutePath");
    boolean hasFileAccess = libCore.checkAccessToFile(absolutePath) == 0;
    return arrayList.contains(hardwareIdFor) && hasFileAccess;
  }
}
