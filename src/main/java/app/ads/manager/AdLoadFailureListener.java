/*
 * Overrides a(int) of class c with an empty body, ignoring the error code.
 */
package app.ads.manager;

import b.c.b.b.a.c;

public final class AdLoadFailureListener extends c {

  @Override
  public void a(int errorCode) {

  }
}
