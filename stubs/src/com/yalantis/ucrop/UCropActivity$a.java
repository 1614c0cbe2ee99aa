// Stand-in for the image listener uCrop's crop screen gives its crop view (under the name UCropActivity$a), not the real library
package com.yalantis.ucrop;

/** Holds the crop screen, whose angle label (U) the copies update. */
public class UCropActivity$a implements ac.c_2.a_2 {
    public final UCropActivity this$0;

    public UCropActivity$a(UCropActivity activity) {
        this.this$0 = activity;
    }
}
