package com.example.trucotecapp;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.SystemClock;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystem;
import org.robolectric.shadows.util.DataSource;

/**
 * Runs the game as the phone does: MainActivity from the manifest's launcher intent, views pressed
 * as a player presses them. The game's package is instrumented so that its clock, which seeds every
 * Random it draws, is Robolectric's.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "com.example.trucotecapp")
public abstract class PhoneTest {

    // Card ids, as subCartaVisualizar maps them to images.
    static final int E1 = 0, B1 = 1, E7 = 2, O7 = 3, O3 = 4, E3 = 5, C2 = 10, O1 = 12, C1 = 13,
            O12 = 14, C12 = 16, B12 = 17, O11 = 18, E11 = 19, C10 = 24, C7 = 26, O6 = 28, E6 = 29,
            C6 = 30, E5 = 33, C5 = 34, B5 = 35, O4 = 36, E4 = 37, C4 = 38, B4 = 39;

    private final List<DataSource> sounds = new ArrayList<>();
    private ShadowActivity.IntentForResult tantoRequest;

    @Before
    public void decodeSounds() {
        // A phone decodes res/raw itself; under Robolectric the host tells each sound's length.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            sounds.add(source);
            return new ShadowMediaPlayer.MediaInfo(200, 0);
        });
    }

    static MainActivity start() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** Deals the player's three cards, then the phone's, and values both tantos as a deal does. */
    static void deal(MainActivity game, int... cards) throws Exception {
        for (int i = 0; i < 6; i++) {
            game.cartasRepartidas[i] = (byte) cards[i];
        }
        Method tanto = MainActivity.class.getDeclaredMethod("subValorTanto");
        tanto.setAccessible(true);
        tanto.invoke(game);
    }

    /**
     * Moves the clock to the next millisecond whose Random first draws a fraction from {@code from}
     * up to {@code to}. Its first nextInt(2) is 1 exactly when that fraction is 0.5 or more.
     */
    static void draw(double from, double to) {
        long time = ShadowSystem.currentTimeMillis();
        double fraction;
        do {
            time++;
            fraction = new Random(time).nextDouble();
        } while (fraction < from || fraction >= to);
        SystemClock.setCurrentTimeMillis(time);
    }

    static void press(Activity screen, int id) {
        assertTrue(screen.getResources().getResourceEntryName(id) + " enabled", enabled(screen, id));
        screen.findViewById(id).performClick();
    }

    static boolean enabled(Activity screen, int id) {
        return screen.findViewById(id).isEnabled();
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The image resource an ImageView shows, 0 when it shows none. */
    static int image(Activity screen, int id) {
        Drawable drawable = ((ImageView) screen.findViewById(id)).getDrawable();
        return drawable == null ? 0 : shadowOf(drawable).getCreatedFromResId();
    }

    boolean played(int sound) {
        return sounds.contains(DataSource.toDataSource("android.resource://com.example.trucotecapp/" + sound));
    }

    /** Opens the tanto screen that the game started, with the intent it started it with. */
    TTapp6Tanto tantoScreen(MainActivity game) {
        tantoRequest = shadowOf(game).getNextStartedActivityForResult();
        return Robolectric.buildActivity(TTapp6Tanto.class, tantoRequest.intent).setup().get();
    }

    /** States a tanto on the tanto screen that the game started, then returns to the game. */
    TTapp6Tanto stateTanto(MainActivity game, int value) {
        TTapp6Tanto tanto = tantoScreen(game);
        press(tanto, value);
        tantoBack(game, tanto);
        return tanto;
    }

    /**
     * Plays to the third hand, which the phone leads by singing Truco: the player, mano with o6, e3
     * and b12, stated a tanto of 6 against the phone's 28 (c7 and c1) and played e3 and b12.
     */
    MainActivity thePhoneSingsTrucoInTheThirdHand() throws Exception {
        MainActivity game = start();
        deal(game, O6, E3, B12, C7, C1, O12);
        press(game, R.id.botonRealEnvido);
        stateTanto(game, R.id.boton6T);
        press(game, R.id.imagenCarta1);
        press(game, R.id.imagenCarta2);
        return game;
    }

    /**
     * Presses Volver on the tanto screen and hands its result back to the game as a phone does:
     * as the bytes of a Parcel, so its strings arrive as new objects.
     */
    void tantoBack(MainActivity game, TTapp6Tanto tanto) {
        press(tanto, R.id.botonVolverT);
        Parcel sent = Parcel.obtain();
        shadowOf(tanto).getResultIntent().writeToParcel(sent, 0);
        byte[] bytes = sent.marshall();
        Parcel received = Parcel.obtain();
        received.unmarshall(bytes, 0, bytes.length);
        received.setDataPosition(0);
        shadowOf(game).receiveResult(tantoRequest.intent, shadowOf(tanto).getResultCode(),
                Intent.CREATOR.createFromParcel(received));
    }
}
