// Stand-in for the DCloud uni-app runtime's launcher activity, the host that loads this app's
// pages and plug-ins, which no registry serves; the runtime is not rebuilt here.
package io.dcloud;

import android.app.Activity;

/**
 * The app's launcher entry: a notification tap opens it.
 */
public class PandoraEntry extends Activity {
}
