// Stand-in for B4A's PackageManagerWrapper, on Android's PackageManager.
package anywheresoftware.b4a.phone;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

public class PackageManagerWrapper {
    public List GetInstalledPackages() {
        List list = new List();
        list.Initialize();
        for (PackageInfo info : BA.applicationContext.getPackageManager().getInstalledPackages(0))
            list.Add(info.packageName);
        return list;
    }

    public String GetVersionName(String packageName) throws PackageManager.NameNotFoundException {
        return BA.applicationContext.getPackageManager().getPackageInfo(packageName, 0).versionName;
    }
}
