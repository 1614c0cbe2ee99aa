/*
 * Binds the mail detail screen's toolbar and body text from an inflated mail_detail_fragment; a
 * missing id throws from Views.require.
 */
package com.evronor.widget.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.evronor.widget.R;

/** View binding of mail_detail_fragment. */
public final class MailDetailFragmentBinding {
    public final View root;
    public final Toolbar toolbar;
    public final TextView txtBody;

    private MailDetailFragmentBinding(View root) {
        this.root = root;
        toolbar = Views.require(root, R.id.toolbar);
        txtBody = Views.require(root, R.id.txt_body);
    }

    /**
     * The caller inflates the layout; this method only looks up views.
     */
    public static MailDetailFragmentBinding bind(View view) {
        return new MailDetailFragmentBinding(view);
    }
}
