// Stand-in for the measurement SDK (not served here): the measurement API that v3.a_2 serves.
package j2;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface o5_2 {
    void r(String value);

    void u(Bundle bundle);

    void v(String value, String extra, Bundle bundle);

    void w(String value, String extra, Bundle bundle);

    String zzh();

    String zzi();

    String zzj();

    String zzk();

    void zzr(String value);

    List s(String value, String extra);

    Map t(String value, String extra, boolean flag);

    int zza(String value);

    long zzb();
}
