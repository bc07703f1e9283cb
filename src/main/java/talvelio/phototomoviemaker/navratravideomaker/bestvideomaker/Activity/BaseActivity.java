/*
 * An empty AppCompatActivity subclass that adds no behaviour of its own.
 */
package talvelio.phototomoviemaker.navratravideomaker.bestvideomaker.Activity;

import androidx.appcompat.app.AppCompatActivity;

public class BaseActivity extends AppCompatActivity {
}
