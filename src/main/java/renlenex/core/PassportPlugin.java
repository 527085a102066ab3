package renlenex.core;

import android.content.Context;

import wc.Intrinsics;

public final class PassportPlugin implements ob.a_2 {

    @Override
    public void f(ob.a_2.b_2 flutterPluginBinding) {
        Intrinsics.e(flutterPluginBinding, "flutterPluginBinding");
        RenleNexHostApi.RenleNexHostApiSetup setup = RenleNexHostApi.RenleNexHostApiSetup.INSTANCE;
        wb.c_2 binaryMessenger = flutterPluginBinding.b();
        Intrinsics.d(binaryMessenger, "flutterPluginBinding.binaryMessenger");
        Context context = flutterPluginBinding.a();
        Intrinsics.d(context, "flutterPluginBinding.applicationContext");
        PassportHostApiImpl api = new PassportHostApiImpl(context);
        setup.setUp(binaryMessenger, api);
    }

    @Override
    public void b(ob.a_2.b_2 binding) {
        Intrinsics.e(binding, "binding");
        RenleNexHostApi.RenleNexHostApiSetup setup = RenleNexHostApi.RenleNexHostApiSetup.INSTANCE;
        wb.c_2 binaryMessenger = binding.b();
        Intrinsics.d(binaryMessenger, "binding.binaryMessenger");
        setup.setUp(binaryMessenger, null);
    }
}
