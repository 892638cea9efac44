/*
 * Walks the SMS code page through a wrong code, an expired code, the resend offer and a resent
 * code that finally opens login. The app's Rx computation timers are routed to a TestScheduler, so
 * the resend countdown moves only through advanceTimeBy. StartApp.runFor then lets the main looper
 * handle what each tick caused. Server state is edited directly: flood records are cleared first,
 * and code timestamps are pushed back to expire them. The After method puts the real schedulers
 * back.
 */
package ir.drasarex.carboy.account;

import android.app.Activity;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import ir.drasarex.carboy.R;
import ir.drasarex.carboy.SignedIn;
import ir.drasarex.carboy.ui.pages.login.LoginActivity;
import start.StartApp;
import stubserver.State;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class SmsCodeTest {

    @After
    public void realTime() {
        // RxJavaPlugins is static, so without this reset the frozen clock would stay installed for
        // later tests in the same run.
        RxJavaPlugins.reset();
    }

    @Test
    public void wrongAndExpiredCodesFailResentCodeOpensLogin() throws Exception {
        // The app's timers run on the computation scheduler: this clock moves only when told.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        String mobile = SignedIn.MOBILE;
        State state = StartApp.SERVER.state();
        synchronized (state) {
            // Clears recorded flood limits so earlier code requests for this shared mobile cannot
            // block this one.
            state.floods.clear();
        }
        Activity page = Steps.mobilePage();
        Steps.askCode(page, mobile);
        String code = StartApp.SERVER.lastSms(mobile);
        String invalid = page.getString(R.string.VERIFICATION_CODE_INVALID);

        // Choosing between two fixed values guarantees a code that differs from the one sent.
        Steps.enterCode(page, code.equals("11111") ? "22222" : "11111");
        StartApp.until(() -> invalid.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());

        synchronized (state) {
            for (State.Session s : state.sessions.values()) {
                // Moves the issue time back by codeTtl plus one second, in milliseconds; with a
                // 120 s TTL, for example, that is 121,000 ms, so even the correct code is now too
                // old and must be refused.
                if (mobile.equals(s.mobile)) s.codeAt -= 1000L * (state.limits.codeTtl + 1);
            }
        }
        // Drops the earlier toast so the wait below cannot be met by the wrong-code message.
        ShadowToast.reset();
        Steps.enterCode(page, code);
        StartApp.until(() -> invalid.equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertEquals(invalid, ShadowToast.getTextOfLatestToast());

        // A second after the page opened the resend offer shows; it counts 30 s down before it answers.
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        StartApp.runFor(300);
        assertTrue(Steps.shown(page, R.id.carboySnackbarBtnTryAgain));
        page.findViewById(R.id.carboySnackbarBtnTryAgain).performClick();
        StartApp.runFor(500);
        // A press during the countdown sends nothing: the last SMS is still the first code.
        assertEquals(code, StartApp.SERVER.lastSms(mobile));
        clock.advanceTimeBy(30, TimeUnit.SECONDS);
        StartApp.runFor(300);
        // After 31 seconds on the test clock the label ends in [1]; one more second ends the
        // countdown, so the next press sends.
        assertEquals(page.getString(R.string.try_again) + " [1]",
                ((TextView) page.findViewById(R.id.carboySnackbarBtnTryAgain)).getText().toString());
        clock.advanceTimeBy(1, TimeUnit.SECONDS);
        StartApp.runFor(300);
        page.findViewById(R.id.carboySnackbarBtnTryAgain).performClick();
        // A new last SMS at the stub proves the resend went out.
        StartApp.until(() -> !code.equals(StartApp.SERVER.lastSms(mobile)), 5000);

        Steps.enterCode(page, StartApp.SERVER.lastSms(mobile));
        // The fresh code is accepted and, since this mobile belongs to a seeded customer, opens
        // login rather than sign-up.
        assertTrue(StartApp.until(() -> StartApp.current() instanceof LoginActivity, 5000) instanceof LoginActivity);
    }
}
