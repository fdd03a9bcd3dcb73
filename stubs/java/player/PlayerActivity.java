package player;

import android.app.Activity;

/**
 * Stand-in for the video player's full-screen activity; the player stand-in only keeps its class.
 */
public class PlayerActivity extends Activity {
}
