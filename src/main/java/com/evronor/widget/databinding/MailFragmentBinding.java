/*
 * Binds the mail list screen; the toolbar and list lookups, and their failure on a missing id,
 * come from RecyclerFragmentBinding.
 */
package com.evronor.widget.databinding;

import android.view.View;

/** View binding of mail_fragment. */
public final class MailFragmentBinding extends RecyclerFragmentBinding {
    private MailFragmentBinding(View root) {
        super(root);
    }

    public static MailFragmentBinding bind(View view) {
        return new MailFragmentBinding(view);
    }
}
