// Stand-in for the Android-PickerView library (not served by any registry): binds the views of the
// custom header layout.
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
