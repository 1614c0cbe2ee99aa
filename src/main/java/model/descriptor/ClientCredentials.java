/*
 * Client authentication for AppAuth requests. It holds a kind code and a string value, sends them
 * as an HTTP Basic Authorization header and adds no request parameters. The kind code also picks
 * the constructor's null handling and the toString format.
 */
package model.descriptor;

import android.util.Base64;

import java.util.Collections;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class ClientCredentials implements net.openid.appauth.ClientAuthentication {
  public final int kind;
  public final String value;

  public ClientCredentials(String value, int kind) {
    this.kind = kind;
    // kind 1 stores value as given, even null, and kind 2 throws NullPointerException on null;
    // every other kind goes through Intrinsics.checkNotNullParameter.
    switch (kind) {
      default:
      {
        Intrinsics.checkNotNullParameter(value, "name");
        
        this.value = value;
      }
      break;
      case 1:
      {
        this.value = value;
      }
      break;
      case 2:
      {
        if (value == null) {
          throw new NullPointerException("mClientSecret cannot be null");
        }
        this.value = value;
          
      }
      break;
    }
  }

  @Override
  public final Map getRequestHeaders(String client) {
    // Encodes client and value separately with formUrlEncodeValue, joins them with a colon and
    // Base64-encodes the default-charset bytes without line breaks. For example, client "app" and
    // value "s" give "Basic " plus the Base64 of "app:s".
    Map m = Collections.singletonMap(
      "Authorization",
      "Basic "
        .concat(
          Base64.encodeToString(
              net.openid.appauth.internal.UriUtil.formUrlEncodeValue(client)
                .concat(":")
                .concat(net.openid.appauth.internal.UriUtil.formUrlEncodeValue(value))
                .getBytes(),
            Base64.NO_WRAP)));
    return m;
  }

  @Override
  public final Map getRequestParameters(String client) {
    return null;
  }

  @Override
  public final String toString() {
    // Kind 1 prints <value>, kind 0 prints the bare value, and any other kind falls back to
    // Object.toString.
    switch (kind) {
      case 1:
        {
          return new StringBuilder("<").append(value).append('>').toString();
        }
      case 0:
        return value;
    }
    return super.toString();
  }
}
