/*
 * Drives MainActivity through each job a player can do, under Robolectric and with the PhoneTest
 * helpers. start() launches the game from the launcher intent, deal() fixes the player's three
 * cards and the phone's three and values both tantos, and press() fails unless the view is enabled
 * before it clicks it. Tests that reach the tanto screen call tantoScreen or stateTanto right
 * after the press that started it, because both read the game's next activity started for a
 * result. tantoBack hands that result back. Scores are read after botonCarta or botonRepartir,
 * which settle the round.
 */
package com.example.trucotecapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** One test for each job of shared/JOBS.md, pressing the views that the layouts wire. */
public class JobsTest extends PhoneTest {

    @Test
    public void startOpensANewGame() {
        // No deal here, so the cards come from the game's own draw; the test only checks that each
        // card view shows some image.
        MainActivity game = start();

        assertEquals("0", text(game, R.id.textoComputadora));
        assertEquals("0", text(game, R.id.textoJugador));
        // A card view passes only if it has a drawable (image() gives 0 for none) and that
        // drawable is not R.mipmap.verde.
        for (int card : new int[] {R.id.imagenCarta0, R.id.imagenCarta1, R.id.imagenCarta2}) {
            assertNotEquals(0, image(game, card));
            assertNotEquals(R.mipmap.verde, image(game, card));
        }
        assertEquals("Tu eres mano", text(game, R.id.textoCanto));
        // Before anything is sung, only the opening calls and Mazo can be pressed; raises and
        // answers stay disabled until there is a call to answer.
        for (int on : new int[] {R.id.botonEnvido, R.id.botonRealEnvido, R.id.botonFaltaEnvido, R.id.botonTruco, R.id.botonMazo}) {
            assertTrue(enabled(game, on));
        }
        for (int off : new int[] {R.id.botonReTruco, R.id.botonVale4, R.id.botonAcepto, R.id.botonNoAcepto}) {
            assertFalse(enabled(game, off));
        }
        // The ad view's tag must hold an AdRequest, which shows the screen built a request for it.
        assertTrue(game.findViewById(R.id.adView).getTag() instanceof AdRequest);
    }

    @Test
    public void playTheHands() throws Exception {
        MainActivity game = start();
        // The arguments run in seat order: e1, c4 and b4 are the player's cards in imagenCarta0 to
        // imagenCarta2, and o12, e11 and c10 are the phone's.
        deal(game, E1, C4, B4, O12, E11, C10);

        // A played card moves to the player's table row, which starts at imagenCarta3. The phone's
        // answer goes to its own row, which starts at imagenCarta6, and textoMano0 names the
        // winner of the hand.
        press(game, R.id.imagenCarta0);
        assertEquals(R.mipmap.e1, image(game, R.id.imagenCarta3));
        assertEquals(R.mipmap.c10, image(game, R.id.imagenCarta6));
        assertEquals("Tú", text(game, R.id.textoMano0));

        // Second hand: c4 lands in imagenCarta4 against the phone's o12 in imagenCarta7.
        press(game, R.id.imagenCarta1);
        assertEquals(R.mipmap.c4, image(game, R.id.imagenCarta4));
        assertEquals(R.mipmap.o12, image(game, R.id.imagenCarta7));
        assertEquals("Phone", text(game, R.id.textoMano1));
        // The phone won the second hand, so it leads the third.
        assertEquals(R.mipmap.e11, image(game, R.id.imagenCarta8));

        // The hands went Tú, Phone, Phone, so the round is over. The game waits for botonCarta or
        // botonMostrarTanto before the next deal.
        press(game, R.id.imagenCarta2);
        assertEquals(R.mipmap.b4, image(game, R.id.imagenCarta5));
        assertEquals("Phone", text(game, R.id.textoMano2));
        assertEquals("Dar cartas", text(game, R.id.textoCanto));
        assertTrue(enabled(game, R.id.botonCarta));
        assertTrue(enabled(game, R.id.botonMostrarTanto));
    }

    @Test
    public void singATanto() throws Exception {
        // Quiero: Real Envido against the phone's 28 (c7 and c1) opens the tanto screen.
        MainActivity game = start();
        // c7 and c1 share a suit, so the phone's tanto is 28. The phone accepts and asks the
        // player for a tanto.
        deal(game, E1, C4, B4, C7, C1, B5);
        press(game, R.id.botonRealEnvido);
        // The tanto screen is started for a result with request code 1. getByteExtra falls back to
        // 0, so a missing extra fails the 28 check.
        ShadowActivity.IntentForResult started = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(TTapp6Tanto.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.requestCode);
        assertEquals("Real Envido", started.intent.getStringExtra("ComoSeCantoTantoE"));
        assertEquals(28, started.intent.getByteExtra("ValorTantoCompuE", (byte) 0));

        // No quiero: the player is owed the refused Falta Envido's point.
        game = start();
        deal(game, E1, C4, B4, O12, E11, C10);
        // The phone's refusal comes only as a toast. Mazo then gives up the round, so only the
        // player's single point for the refused Falta Envido is checked.
        press(game, R.id.botonFaltaEnvido);
        assertEquals("No quiero.", ShadowToast.getTextOfLatestToast());
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);
        assertEquals("1", text(game, R.id.textoJugador));

        // A raise: Envido against the phone's 29 (c7 and c2).
        game = start();
        deal(game, E1, C4, B4, C7, C2, B5);
        // Holding 29, the phone raises instead of answering, and the player now has to accept or
        // refuse.
        press(game, R.id.botonEnvido);
        assertEquals("Real Envido!!", text(game, R.id.textoCanto));
        assertTrue(enabled(game, R.id.botonAcepto));
        assertTrue(enabled(game, R.id.botonNoAcepto));
    }

    @Test
    public void tantoScreenJudgesAndReturns() throws Exception {
        MainActivity game = start();
        // The player's o7 and o1 share a suit: 7 + 1 + 20 = 28, the same as the phone's 28 from c7
        // and c1.
        deal(game, E7, O7, O1, C7, C1, B5);
        press(game, R.id.botonRealEnvido);
        TTapp6Tanto tanto = tantoScreen(game);

        // The tanto screen shows the player's three cards, passed through the start intent.
        assertEquals(R.mipmap.e7, image(tanto, R.id.imagenCarta0T));
        assertEquals(R.mipmap.o7, image(tanto, R.id.imagenCarta1T));
        assertEquals(R.mipmap.o1, image(tanto, R.id.imagenCarta2T));
        assertEquals("Sos mano, ingresa tu Tanto", text(tanto, R.id.textoTanto));
        // Si and Volver stay disabled until a value is entered.
        assertFalse(enabled(tanto, R.id.botonSiT));
        assertFalse(enabled(tanto, R.id.botonVolverT));
        // 28 against 28: the tie goes to the player, who is mano.
        press(tanto, R.id.boton28T);
        assertEquals("Son buenas. ganaste el tanto.", text(tanto, R.id.textoTanto));
        // tantoBack presses Volver and passes the result through a Parcel before the game receives
        // it.
        tantoBack(game, tanto);

        assertTrue(tanto.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(tanto).getResultCode());
        Intent result = shadowOf(tanto).getResultIntent();
        // The result carries the stated tanto as a byte and the winner's name.
        assertEquals(28, result.getByteExtra("ValorTantoJugadorDichoTP", (byte) 0));
        assertEquals("Tú", result.getStringExtra("QuienGanoTantoTP"));
        // Play goes on: the phone answers the player's card.
        press(game, R.id.imagenCarta0);
        assertEquals(R.mipmap.b5, image(game, R.id.imagenCarta6));
    }

    @Test
    public void singTruco() throws Exception {
        // Accepted with a fair hand.
        MainActivity game = start();
        // With o7, o12 and e11 the phone accepts. Truco can't be sung twice, and the cards stay
        // playable.
        deal(game, E1, C4, B4, O7, O12, E11);
        press(game, R.id.botonTruco);
        assertEquals("Truco Querido!!", ShadowToast.getTextOfLatestToast());
        assertFalse(enabled(game, R.id.botonTruco));
        assertTrue(enabled(game, R.id.imagenCarta0));

        // Refused with low cards: the round is the player's.
        game = start();
        // c7, o6 and e5 are too weak to accept. The refusal is shown in textoMano2, and botonCarta
        // pays the player 1.
        deal(game, E1, C4, B4, C7, O6, E5);
        press(game, R.id.botonTruco);
        assertEquals("No querido", text(game, R.id.textoMano2));
        press(game, R.id.botonCarta);
        assertEquals("1", text(game, R.id.textoJugador));

        // Raised with two top cards.
        game = start();
        // Holding o3 and e3, the phone raises. The player's cards lock until the Re-Truco is
        // answered, and Vale 4 opens as a further raise.
        deal(game, E1, C4, B4, O3, E3, C12);
        press(game, R.id.botonTruco);
        assertEquals("Re-Truco!!", text(game, R.id.textoCanto));
        assertTrue(enabled(game, R.id.botonAcepto));
        assertTrue(enabled(game, R.id.botonNoAcepto));
        assertTrue(enabled(game, R.id.botonVale4));
        assertFalse(enabled(game, R.id.imagenCarta0));

        // Re-Truco over the phone's own Truco (it is mano with e1 and b1): accepted, it plays on.
        game = start();
        deal(game, E4, C4, B4, E1, B1, O12);
        // subComenzarRonda is called directly so that the phone opens the round on the dealt
        // cards. It sings Truco, which is what lets botonReTruco be pressed.
        game.subComenzarRonda();
        press(game, R.id.botonReTruco);
        assertEquals("Quiero!!", ShadowToast.getTextOfLatestToast());
        // After accepting, the phone plays its o12 into its first table slot.
        assertEquals(R.mipmap.o12, image(game, R.id.imagenCarta6));

        // A Real Envido the player won counts: at 26, refusing would give the player 3 + 1 and the
        // game, so the phone accepts.
        game = start();
        // The score is set by writing the text view before the deal, since the game reads scores
        // from these views.
        game.txtJugador.setText("26");
        deal(game, E1, O7, O3, C5, C4, O6);
        press(game, R.id.botonRealEnvido);
        // boton30T is a true claim: o7 + o3 + 20 = 30, which beats the phone's 29 from c5 and c4.
        stateTanto(game, R.id.boton30T);
        press(game, R.id.botonTruco);
        assertEquals("Si no acepto ganarías: Truco Querido.", ShadowToast.getTextOfLatestToast());

        // Re-Truco in the third hand before the player's last card, which the stated tanto (6,
        // with e3 and b12 on the table) tells the phone: it answers once, and play goes on.
        game = thePhoneSingsTrucoInTheThirdHand();
        // The phone's Truco is accepted first, so the player's Re-Truco is a raise on an accepted
        // Truco.
        press(game, R.id.botonAcepto);
        press(game, R.id.botonReTruco);
        assertEquals("Quiero lo cantado.", ShadowToast.getTextOfLatestToast());
        // An empty textoMano2 means the third hand is still open, and the player's card can be
        // played.
        assertEquals("", text(game, R.id.textoMano2));
        assertTrue(enabled(game, R.id.imagenCarta0));
    }

    @Test
    public void phoneSingsByItself() throws Exception {
        // As mano with 30 (o7 and o3) the phone sings Real Envido; accepted, it shows its tanto.
        MainActivity game = start();
        // o7 + o3 + 20 = 30, so the phone, opening the round, sings Real Envido.
        deal(game, E1, C4, B4, O7, O3, C12);
        game.subComenzarRonda();
        assertEquals("Real Envido!!", text(game, R.id.textoCanto));
        press(game, R.id.botonAcepto);
        TTapp6Tanto tanto = tantoScreen(game);
        assertEquals("Tengo 30 pts. Son buenas?", text(tanto, R.id.textoTanto));
        // Pressing Si concedes the phone's 30 on the tanto screen.
        press(tanto, R.id.botonSiT);
        tantoBack(game, tanto);
        // The phone goes on with its turn.
        assertEquals(R.mipmap.o3, image(game, R.id.imagenCarta6));

        // As mano with e1 and b1 it sings Truco; refused, the round is the phone's.
        game = start();
        deal(game, E4, C4, B4, E1, B1, O12);
        game.subComenzarRonda();
        assertEquals("Truco!!", text(game, R.id.textoCanto));
        // Refusing the phone's Truco ends the round at once. The next deal puts the player back as
        // mano, so textoCanto returns to "Tu eres mano".
        press(game, R.id.botonNoAcepto);
        assertEquals("No querido", text(game, R.id.textoMano2));
        press(game, R.id.botonCarta);
        assertEquals("1", text(game, R.id.textoComputadora));
        assertEquals("Tu eres mano", text(game, R.id.textoCanto));
    }

    @Test
    public void goToTheDeck() {
        MainActivity game = start();
        // Going to the deck at once, before any card is played, ends the round.
        press(game, R.id.botonMazo);

        assertEquals("Mazo", text(game, R.id.textoMano2));
        assertTrue(enabled(game, R.id.botonCarta));
        assertTrue(enabled(game, R.id.botonMostrarTanto));
        for (int card : new int[] {R.id.imagenCarta0, R.id.imagenCarta1, R.id.imagenCarta2, R.id.botonTruco}) {
            assertFalse(enabled(game, card));
        }
        // The round plus a point more for leaving before anything was played or sung.
        press(game, R.id.botonCarta);
        assertEquals("2", text(game, R.id.textoComputadora));
        // Settling the round clears the last hand's text for the next deal.
        assertEquals("", text(game, R.id.textoMano2));
        // The next deal is the phone's as mano: it plays or sings before the player.
        String canto = text(game, R.id.textoCanto);
        // The next deal is random, so the check branches. If the phone already played into
        // imagenCarta6, the text must say it is mano; otherwise it sang something ending in "!!".
        // The text itself is the failure message.
        assertTrue(canto, image(game, R.id.imagenCarta6) != 0 ? canto.equals("Phone es mano") : canto.endsWith("!!"));
    }

    @Test
    public void dealAfterThePhoneWonTheTanto() throws Exception {
        MainActivity game = start();
        // The phone's c7 + c6 + 20 = 33, more than the 20 the player states.
        deal(game, E1, C4, B4, C7, C6, B12);
        press(game, R.id.botonFaltaEnvido);
        TTapp6Tanto tanto = stateTanto(game, R.id.boton20T);
        assertEquals("Tengo 33 pts. Phone ganó", text(tanto, R.id.textoTanto));
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);

        // The phone proves its tanto by laying its two matching cards on the table.
        assertEquals(R.mipmap.c7, image(game, R.id.imagenCarta6));
        assertEquals(R.mipmap.c6, image(game, R.id.imagenCarta7));
        assertEquals("Estas son mis cartas.", text(game, R.id.textoCanto));
        // Falta Envido pays what the player lacks to reach 30.
        assertEquals("30", text(game, R.id.textoComputadora));
        // The round is only half settled: botonRepartir is next. In
        // dealAgainAfterTheTantoWasJudged that press adds the phone's round point.
        assertTrue(enabled(game, R.id.botonRepartir));
        assertFalse(enabled(game, R.id.botonCarta));
    }

    @Test
    public void showTheCards() throws Exception {
        MainActivity game = start();
        // o7 + o4 + 20 = 31 is a true claim that beats the phone's 28 from c7 and c1.
        deal(game, O7, O4, C12, C7, C1, B5);
        press(game, R.id.botonRealEnvido);
        stateTanto(game, R.id.boton31T);
        press(game, R.id.botonMazo);
        // Showing the tanto proves the claim. The player keeps Real Envido's 3, and the phone gets
        // 1 for the round that Mazo gave up; it is not 2, as in goToTheDeck, because something was
        // sung.
        press(game, R.id.botonMostrarTanto);

        assertTrue(ShadowToast.showedToast("Tu tanto es correcto."));
        assertEquals("3", text(game, R.id.textoJugador));
        assertEquals("1", text(game, R.id.textoComputadora));
    }

    @Test
    public void dealAgainAfterTheTantoWasJudged() throws Exception {
        MainActivity game = start();
        deal(game, O7, O4, C12, C7, C1, B5);
        press(game, R.id.botonRealEnvido);
        stateTanto(game, R.id.boton31T);
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);
        // No card on the table proves the claim: the phone takes the Real Envido and five more.
        assertEquals("8", text(game, R.id.textoComputadora));

        press(game, R.id.botonRepartir);
        // botonRepartir adds the round's point and then deals, so the player's first card shows a
        // card again.
        assertEquals("9", text(game, R.id.textoComputadora));
        assertEquals("", text(game, R.id.textoMano2));
        assertNotEquals(R.mipmap.verde, image(game, R.id.imagenCarta0));
    }

    @Test
    public void endOfGame() {
        MainActivity game = start();
        // 29 + 2 for going to the deck before anything is played (see goToTheDeck) gives 31, past
        // the end of the game.
        game.txtComputadora.setText("29");
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);

        assertEquals("31", text(game, R.id.textoComputadora));
        assertEquals("¡¡TE GANE EL JUEGO!!", text(game, R.id.textoCanto));
        assertTrue(played(R.raw.ganarpartido));
        for (int off : new int[] {R.id.botonEnvido, R.id.botonTruco, R.id.botonMazo, R.id.botonCarta, R.id.botonRepartir}) {
            assertFalse(enabled(game, off));
        }
        // The cards move as the timer ticks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.mipmap.e1, image(game, R.id.imagenCarta0));
        assertEquals(R.mipmap.b1, image(game, R.id.imagenCarta2));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(R.mipmap.b1, image(game, R.id.imagenCarta0));
        assertEquals(R.mipmap.e1, image(game, R.id.imagenCarta2));
    }

    @Test
    public void newGame() {
        MainActivity game = start();
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);
        press(game, R.id.botonNuevoJuego);

        assertEquals("0", text(game, R.id.textoComputadora));
        assertEquals("0", text(game, R.id.textoJugador));
        assertEquals("Tu eres mano", text(game, R.id.textoCanto));
        assertEquals(0, image(game, R.id.imagenCarta6));
        assertNotEquals(R.mipmap.verde, image(game, R.id.imagenCarta0));
        assertTrue(enabled(game, R.id.botonEnvido));
        assertTrue(enabled(game, R.id.imagenCarta0));
    }

    @Test
    public void soundOnAndOff() throws Exception {
        List<ShadowMediaPlayer> players = new ArrayList<>();
        // The create listener collects the shadow of every MediaPlayer the game builds, so each
        // one's state can be checked later.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        MainActivity game = start();
        deal(game, E1, C4, B4, O12, E11, C10);

        press(game, R.id.botonAudio);
        assertEquals("audio no", text(game, R.id.botonAudio));
        // played() lists every sound ever loaded. Checking before the first move proves that
        // nothing was loaded while audio was off.
        press(game, R.id.imagenCarta0);
        assertFalse(played(R.raw.mover));

        press(game, R.id.botonAudio);
        assertEquals("audio si", text(game, R.id.botonAudio));
        press(game, R.id.imagenCarta1);
        assertTrue(played(R.raw.mover));
        // Each player is let go once its sound is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertFalse(players.isEmpty());
        for (ShadowMediaPlayer player : players) {
            assertEquals(ShadowMediaPlayer.State.END, player.getState());
        }
    }

    @Test
    public void leave() {
        MainActivity game = start();
        press(game, R.id.botonSalir);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("¿Desea salir de la aplicación?", shadowOf(dialog).getMessage().toString());
        // The negative button only dismisses the dialog, so the game stays open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(game.isFinishing());

        press(game, R.id.botonSalir);
        ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(game.isFinishing());
    }

    @Test
    public void about() {
        MainActivity game = start();
        press(game, R.id.botonAcercaDe);
        // The about screen is built from the intent that the game started, so it gets the same
        // extras.
        TTapp6AcercaDe about = Robolectric.buildActivity(TTapp6AcercaDe.class, shadowOf(game).getNextStartedActivity()).setup().get();

        assertEquals("Versión: 6.0", text(about, R.id.textoVersionA));
        TextView web = about.findViewById(R.id.textoWebA);
        assertTrue(web.getUrls().length > 0);
        assertTrue(web.getMovementMethod() instanceof LinkMovementMethod);
        // The content view's first child is the layout root. Its third child, index 2, is clicked
        // and must close the screen.
        ViewGroup screen = (ViewGroup) ((ViewGroup) about.findViewById(android.R.id.content)).getChildAt(0);
        screen.getChildAt(2).performClick();
        assertTrue(about.isFinishing());
    }

    @Test
    public void everyButtonOfTheMainScreenCanBeReachedOnASmallScreen() {
        MainActivity game = start();
        // The walk starts at the content view, so it covers every button in the layout.
        reach(game.findViewById(android.R.id.content));
    }

    /**
     * Recurses depth first through view groups. For each Button, it asks the parents to scroll it
     * fully into view, then checks that it is visible and that its whole height is shown. Views
     * that are neither groups nor buttons are skipped.
     */
    private static void reach(View view) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                reach(((ViewGroup) view).getChildAt(i));
            }
        } else if (view instanceof Button) {
            view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
            // Scrolling may be posted to the main looper, so it is run before the visible area is
            // measured.
            shadowOf(Looper.getMainLooper()).idle();
            Rect shown = new Rect();
            assertTrue(((Button) view).getText() + " shown", view.getGlobalVisibleRect(shown));
            assertEquals(((Button) view).getText() + " whole", view.getHeight(), shown.height());
        }
    }
}
