/*
 * Checks the scoring and turn rules under the jobs, using the same helpers as JobsTest. Some tests
 * fix the phone's random choices with draw(), which moves the clock that seeds the game's next
 * Random, so draw() must run just before the press that makes the phone choose. Scores are set by
 * writing the score text views, and counters are set by writing the game's fields before the deal.
 */
package com.example.trucotecapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The rules that the jobs rest on: hands and rounds, tanto chains, truco levels, stalls. */
public class RulesTest extends PhoneTest {

    // Hands and rounds.

    @Test
    public void aTiedThirdHandGoesToTheWinnerOfTheFirst() throws Exception {
        MainActivity game = start();
        deal(game, E1, C4, O11, O12, E11, C10);
        press(game, R.id.imagenCarta0);
        press(game, R.id.imagenCarta1);
        press(game, R.id.imagenCarta2);

        // The first hand went to the player's e1, so the tied third hand gives the player the
        // round and 1 point.
        assertEquals("Iguales", text(game, R.id.textoMano2));
        assertTrue(ShadowToast.showedToast("Con suerte cualquiera. Me ganaste esta vez."
                + " Presiona el boton deseado, que termino la ronda..."));
        assertTrue(played(R.raw.perdermano));
        press(game, R.id.botonCarta);
        assertEquals("1", text(game, R.id.textoJugador));
    }

    @Test
    public void afterATiedFirstHandTheSecondDecides() throws Exception {
        MainActivity game = start();
        deal(game, O3, E1, C4, B1, E3, C12);
        press(game, R.id.imagenCarta0);
        assertEquals("Iguales", text(game, R.id.textoMano0));
        // The phone, with no card to win, does not go to the deck.
        draw(0.5, 1);
        press(game, R.id.imagenCarta1);

        assertEquals("Tú", text(game, R.id.textoMano1));
        press(game, R.id.botonCarta);
        assertEquals("1", text(game, R.id.textoJugador));
    }

    // Tanto chains, played, refused and lied about.

    @Test
    public void theRefusedChainIsPaidWhenThePhoneRaisesToFaltaNearTheEnd() throws Exception {
        MainActivity game = start();
        // With the phone at 29, Falta Envido is its raise over the player's Real Envido.
        game.txtComputadora.setText("29");
        deal(game, E1, C4, B4, C5, C12, O11);
        press(game, R.id.imagenCarta0);
        assertEquals("Envido!!", text(game, R.id.textoCanto));
        press(game, R.id.botonRealEnvido);
        assertEquals("Falta Envido!!", text(game, R.id.textoCanto));
        press(game, R.id.botonNoAcepto);
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);

        // Envido and Real Envido refused: 5, and the round: 1.
        assertEquals("35", text(game, R.id.textoComputadora));
    }

    @Test
    public void aRefusedFaltaAfterThePhonesRaiseHandsPlayBack() throws Exception {
        MainActivity game = start();
        deal(game, E1, C4, B4, C7, C2, B5);
        press(game, R.id.botonEnvido);
        assertEquals("Real Envido!!", text(game, R.id.textoCanto));
        // The draw fixes the phone's choice to refuse the player's Falta Envido.
        draw(0.5, 1);
        press(game, R.id.botonFaltaEnvido);
        assertEquals("No quiero.", ShadowToast.getTextOfLatestToast());

        assertTrue(enabled(game, R.id.imagenCarta0));
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);
        // Envido's 2 + Real Envido's 3 = 5 for the refused chain, and play goes on with the cards.
        assertEquals("5", text(game, R.id.textoJugador));
    }

    @Test
    public void aSuspiciousEnvidoAcceptedIsScored() throws Exception {
        MainActivity game = start();
        // The player has sung a tanto in each of the four rounds so far.
        game.CantidadManos = 4;
        game.CantidadCantoTanto = 4;
        deal(game, E1, C4, B4, C7, O12, E11);
        press(game, R.id.botonEnvido);
        assertTrue(ShadowToast.showedToast("Ehh!! ¿Estás apurando...?"));
        stateTanto(game, R.id.boton4T);
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);

        // The phone's 7 (c7, with no two cards of one suit) beats the stated 4 and takes Envido's
        // 2. The round's point waits for botonRepartir.
        assertEquals("2", text(game, R.id.textoComputadora));
        assertTrue(enabled(game, R.id.botonRepartir));
    }

    @Test
    public void aLieOnEnvidoEnvidoFaltaEnvidoPaysTheFaltaAndFive() throws Exception {
        MainActivity game = start();
        // The player holds no two cards of one suit, so a claim of 33 is false. The phone's c7 +
        // c6 + 20 = 33.
        deal(game, O7, E6, C12, C7, C6, B12);
        // The draw fixes the phone's choice to sing Envido after the player's first card.
        draw(0.7, 1);
        press(game, R.id.imagenCarta0);
        assertEquals("Envido!!", text(game, R.id.textoCanto));
        press(game, R.id.botonEnvido);
        assertEquals("Falta Envido!!", text(game, R.id.textoCanto));
        press(game, R.id.botonAcepto);
        stateTanto(game, R.id.boton33T);
        press(game, R.id.botonMazo);
        press(game, R.id.botonMostrarTanto);

        // With no two cards of one suit the tanto is the highest card.
        assertTrue(ShadowToast.showedToast("Te equivocaste o mentiste, tienes 7 puntos, en vez de 33 puntos!!"
                + " Perdiste los puntos en cuestión, que son ganados por la PC y cinco puntos mas."));
        assertTrue(played(R.raw.mentira));
        // 30 - 0 + 5 for the lie, 1 for the round.
        assertEquals("36", text(game, R.id.textoComputadora));
    }

    @Test
    public void aTrueClaimIsNeverCalledImpossible() throws Exception {
        MainActivity game = start();
        // o4 + o3 + 20 = 27, so the stated 27 is true.
        deal(game, E1, O4, O3, C7, C1, B5);
        press(game, R.id.botonRealEnvido);
        stateTanto(game, R.id.boton27T);
        press(game, R.id.imagenCarta0);
        press(game, R.id.imagenCarta1);

        // e1 and o4 are on the table, and o4 with o3 makes 27: the phone leads the third hand.
        assertEquals(R.mipmap.c1, image(game, R.id.imagenCarta8));
        assertFalse(played(R.raw.ehh));
    }

    // The tanto screen.

    @Test
    public void onTheTantoScreenATieGoesToThePhoneWhenItIsMano() throws Exception {
        MainActivity game = start();
        deal(game, E1, C4, B4, O7, O3, C12);
        game.subComenzarRonda();
        press(game, R.id.botonAcepto);
        TTapp6Tanto tanto = tantoScreen(game);
        // Pressing No rejects the phone's 30 and lets the player enter a tanto, here an equal 30.
        press(tanto, R.id.botonNoT);
        press(tanto, R.id.boton30T);

        assertEquals("Tengo 30 pts. Phone ganó", text(tanto, R.id.textoTanto));
        press(tanto, R.id.botonVolverT);
        assertEquals("Phone", shadowOf(tanto).getResultIntent().getStringExtra("QuienGanoTantoTP"));
    }

    // Truco levels.

    @Test
    public void aTrucoInTheSecondHandAnsweredWithReTrucoAndRefusedPaysTwo() throws Exception {
        MainActivity game = start();
        deal(game, C4, E1, B1, C2, O1, E11);
        press(game, R.id.imagenCarta0);
        // The phone's o1 is already in its second slot, so it won the first hand and led the
        // second.
        assertEquals(R.mipmap.o1, image(game, R.id.imagenCarta7));
        // The draw fixes the phone's choice to raise the Truco.
        draw(0, 0.2);
        press(game, R.id.botonTruco);
        assertEquals("Re-Truco!!", text(game, R.id.textoCanto));
        press(game, R.id.botonNoAcepto);
        press(game, R.id.botonCarta);

        assertEquals("2", text(game, R.id.textoComputadora));
    }

    @Test
    public void vale4AcceptedAfterThePhonesReTrucoHandsPlayBack() throws Exception {
        MainActivity game = start();
        deal(game, E4, C4, B4, E7, O3, C12);
        game.subComenzarRonda();
        // Opening the round, the phone plays o3 before the player sings Truco.
        assertEquals(R.mipmap.o3, image(game, R.id.imagenCarta6));
        press(game, R.id.botonTruco);
        assertEquals("Re-Truco!!", text(game, R.id.textoCanto));
        press(game, R.id.botonVale4);

        assertTrue(enabled(game, R.id.imagenCarta0));
        press(game, R.id.botonMazo);
        press(game, R.id.botonCarta);
        // Vale 4 accepted is worth 4. Mazo concedes it to the phone.
        assertEquals("4", text(game, R.id.textoComputadora));
    }

    @Test
    public void vale4AcceptedByPointsAfterThePhonesReTrucoHandsPlayBack() throws Exception {
        MainActivity game = start();
        // At 28, refusing the Vale 4 would give the player enough points, so the phone accepts.
        game.txtJugador.setText("28");
        deal(game, E4, C4, B4, O3, E3, C12);
        game.subComenzarRonda();
        press(game, R.id.botonTruco);
        press(game, R.id.botonVale4);

        assertTrue(ShadowToast.showedToast("Si no acepto ganarías: Quiero."));
        assertTrue(enabled(game, R.id.imagenCarta0));
    }

    // Calls that must never leave the game with nothing to press.

    @Test
    public void aNewGameDropsTheCallThatWasWaiting() throws Exception {
        MainActivity game = start();
        deal(game, E1, C4, B4, C5, C12, O11);
        press(game, R.id.imagenCarta0);
        assertEquals("Envido!!", text(game, R.id.textoCanto));
        // A new game is started while the phone's Envido waits for an answer. The redeal and card
        // press must not be blocked by it.
        press(game, R.id.botonNuevoJuego);
        deal(game, E1, C4, B4, O12, E11, C10);
        press(game, R.id.imagenCarta0);

        assertEquals(R.mipmap.c10, image(game, R.id.imagenCarta6));
    }

    @Test
    public void aReTrucoOverThePhonesOwnTrucoAcceptedFromTheTantoHandsPlayBack() throws Exception {
        MainActivity game = thePhoneSingsTrucoInTheThirdHand();
        assertEquals("Truco!!", text(game, R.id.textoCanto));
        // The Re-Truco answers the phone's Truco in the third hand.
        press(game, R.id.botonReTruco);

        assertTrue(ShadowToast.showedToast("Quiero lo cantado."));
        // The phone goes on with its turn: it plays its last card or makes a call to answer.
        assertTrue(image(game, R.id.imagenCarta8) != 0 || enabled(game, R.id.botonAcepto));
    }

    @Test
    public void thePhoneTooCloseToSingPlaysItsCard() throws Exception {
        MainActivity game = start();
        // At 29 the phone is too close to the end to sing. It takes the first hand and leads b4,
        // and the player's next card is open.
        game.txtComputadora.setText("29");
        deal(game, C5, E1, B1, O12, E11, B4);
        press(game, R.id.imagenCarta0);

        assertEquals("Phone", text(game, R.id.textoMano0));
        assertEquals(R.mipmap.b4, image(game, R.id.imagenCarta7));
        assertTrue(enabled(game, R.id.imagenCarta1));
    }
}
