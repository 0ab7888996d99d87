// Stand-in for d.b.c.k_2, the older app build's R8 name of androidx.appcompat.app.AppCompatActivity (the base of
// its SplashActivity). It is that class under the old name.
package d.b.c;

import androidx.appcompat.app.AppCompatActivity;

public class k_2 extends AppCompatActivity {
}
