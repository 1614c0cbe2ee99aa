// Stand-in for the token listener a Firebase Storage state source takes (app.flow.StateSource), not the real library.
package com.google.firebase.storage;

public interface c_2$a {
}
