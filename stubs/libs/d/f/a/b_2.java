// Stand-in for the EasyHttp library (not served by any registry): the entry point that starts a
// GET request bound to a lifecycle owner.
package d.f.a;

import androidx.lifecycle.LifecycleOwner;

import d.f.a.j.d_2;

public final class b_2 {
    private b_2() {}

    public static d_2 d(LifecycleOwner owner) {
        return new d_2(owner);
    }
}
