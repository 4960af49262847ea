package com.torletia.teacher.widget.dialog;

import android.content.Context;

import com.torletia.teacher.bean.ContactDetailsBean;

import java.util.List;

/**
 * The customer service contacts of the "mine" page: the {@link ContactDialog}.
 */
public class KefuDialog extends ContactDialog {

    public KefuDialog(Context context) {
        super(context);
    }

    public KefuDialog setContactDetails(List<ContactDetailsBean> contacts) {
        setContactList(contacts);
        return this;
    }

    public void showDialog() {
        show();
    }
}
