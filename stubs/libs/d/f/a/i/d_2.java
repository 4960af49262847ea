// Stand-in for the EasyHttp library (not served by any registry): the default start (b) and end (a)
// handling of a request listener (d.f.a.i.e_2), which do nothing.
package d.f.a.i;

import okhttp3.Call;

public final class d_2 {
    private d_2() {}

    public static void a(e_2<?> listener, Call call) {
    }

    public static void b(e_2<?> listener, Call call) {
    }
}
