/*
 * One class implements many callback interfaces and acts on whatever object target holds. Only
 * attachCompleter, onFailure, onSuccess, onApplyWindowInsets and the print methods branch on the
 * kind code, and the rest cast target directly. The future paths store a Completer into a
 * ForwardingFuture or ListFuture, wrap synchronous values in completed futures and handle session
 * failures. The view paths adjust insets, padding, menus and swipe dismissal. Other paths print
 * throwables, copy a ShortcutInfo into a builder and run Reed-Solomon correction over a
 * GaloisField target, so each constructor's kind must match the target type the called method
 * expects.
 */
package app.future;

import shared.ShortcutApi;
import shared.Strings;

import android.content.Context;
import android.content.Intent;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.os.BaseBundle;
import android.os.Build;
import android.os.PersistableBundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import mapping.Mappable;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.android.material.navigationrail.NavigationRailView;

import sessions.SessionRegistry;

import actionbar.MenuItemHolder;

import insets.InsetsApplier;
import insets.InsetsPadding;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Optional;
import java.util.WeakHashMap;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import menu.MenuArgs;
import menu.MenuEntry;
import menu.MenuPresenter;
import menu.MenuPresenterCallback;
import menu.MenuRunnable;
import menu.MenuWrapper;
import menu.SubMenuBuilder;
import menu.MenuCallback;

import state.SavedStateHolder;
import state.ViewModelHolder;

import widget.ActionMenuHolder;
import widget.MenuItemClickListener;
import widget.MenuPresenterImpl;
import widget.MenuViewCallback;
import widget.ToolbarHolder;
import widget.ActionBarCallback;

import camera.CaptureSession;
import camera.StateUtil;
import camera.CameraSession;

import logging.CameraLogger;

import mappers.Mapper;

import viewcompat.ViewCompatStore;
import viewcompat.InsetsData;
import viewcompat.WindowInsetsCompat;
import viewcompat.InsetsListener;

import concurrent.Completer;
import concurrent.Transformer;

import functions.ValueFunction;

import support.PageChangeListener;
import support.ShortcutFlags;

import coordinator.CoordinatorParams;

import graphics.Insets;

import listenable.ListenableFuture;

import swipe.DismissListener;

import reedsolomon.GaloisField;
import reedsolomon.Polynomial;
import reedsolomon.ReedSolomonException;

import menuhost.MenuItemHandler;

import errors.ReportedException;

import ui.compat.ViewUtils;

import executor.ExecutorFactory;

import text.TextViewHelper;

import app.holder.TypedHolder;

import shortcut.ShortcutBuilder;
import shortcut.ShortcutHelper;

import shortcutcompat.ShortcutCompat;

import people.ShortcutPerson;

import locus.ConversationId;
import locus.LocusHelper;

import history.ScanHistoryHolder;

public class ListenerAdapter implements Transformer, FutureCallback,
         InsetsApplier, InsetsListener, MenuViewCallback, ValueFunction, MenuCallback, MenuPresenterCallback, ActionBarCallback, SwipeCallback,
        PageChangeListener, Mapper {
    /**
     * Branch selector for the methods that switch on it; the other methods ignore it.
     */
    public final int kind;
    /**
     * The object the callbacks work on; its required type depends on the method and the kind, and
     * a mismatch shows up as a ClassCastException at the cast.
     */
    public Object target;

    public ListenerAdapter(int kind) {
        this.kind = kind;
    }

    /**
     * Does nothing for an empty list; if any element is present, throws the exception that
     * Strings.excessElementError builds from the iterator, which has not yet moved past that first
     * element.
     */
    public static void throwIfNotEmpty(List list) {
        Iterator iterator = list.iterator();
        if (iterator.hasNext()) {
            throw Strings.excessElementError(iterator);
        }
    }

    /**
     * Runs under the session lock so the release and the state check cannot interleave with other
     * changes to the same session. The processor is released on every failure, but the session is
     * logged and failed only when its state maps to 4, 5 or 6 and the failure is not a
     * cancellation, so a cancelled open leaves the state as it is.
     */
    private final void handleOpenFailure(Throwable throwable) {
        synchronized (((CaptureSession) target).lock) {
            ((CaptureSession) target).processor.release();
            int stateOf = StateUtil.stateOf(((CaptureSession) target).state);
            if ((stateOf == 4 || stateOf == 5 || stateOf == 6) && !(throwable instanceof CancellationException)) {
                CameraLogger.error("CaptureSession", "Opening session with fail ".concat(StateUtil.describe(((CaptureSession) target).state)), throwable);
                ((CaptureSession) target).fail();
            }
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        // Kind 24 treats target as a CaptureSession; every other kind treats it as a CameraSession
        // and tears it down.
        switch (kind) {
            case 24:
                handleOpenFailure(throwable);
                return;
            default:
                // Teardown order: close the session, stop its closer, then drop it from the
                // registry through unregister and also from the sessions set while holding the
                // registry lock.
                CameraSession session = (CameraSession) target;
                session.close();
                session.closer.stop();
                SessionRegistry sessionRegistry = session.registry;
                sessionRegistry.unregister(session);
                synchronized (sessionRegistry.lock) {
                    ((LinkedHashSet) sessionRegistry.sessions).remove(session);
                }
                return;
        }
    }

    @Override
    public void onMenuModeChange(MenuWrapper menuWrapper) {
        // Forwards the mode change only when w0 is non-null; otherwise the event is dropped.
        MenuPresenterCallback menuCallback = ((ActionMenuView) target).w0;
        if (menuCallback != null) {
            menuCallback.onMenuModeChange(menuWrapper);
        }
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        switch (kind) {
            // Kind 6 treats target as a CoordinatorLayout. Insets equal to the stored ones change
            // nothing, so draw flags and layout are updated only when the insets differ.
            case 6:
                InsetsData insetsData = insets.data;
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) target;
                if (!Objects.equals(coordinatorLayout.o0, insets)) {
                    coordinatorLayout.o0 = insets;
                    boolean willNotDraw = false;
                    boolean hasTopInset = insets.getSystemWindowInsetTop() > 0;
                    coordinatorLayout.p0 = hasTopInset;
                    // Drawing is skipped only when there is no top inset and no background; a top
                    // inset of 24 keeps drawing on even without a background.
                    if (!hasTopInset && coordinatorLayout.getBackground() == null) {
                        willNotDraw = true;
                    }
                    coordinatorLayout.setWillNotDraw(willNotDraw);
                    if (!insetsData.isConsumed()) {
                        int childCount = coordinatorLayout.getChildCount();
                        for (int i = 0; i < childCount; i++) {
                            View childAt = coordinatorLayout.getChildAt(i);
                            WeakHashMap weakHashMap = ViewCompatStore.views;
                            if (childAt.getFitsSystemWindows() && ((CoordinatorParams) childAt.getLayoutParams()).behavior != null
                                    && insetsData.isConsumed()) {
                                break;
                            }
                        }
                    }

                    coordinatorLayout.requestLayout();
                    return insets;
                }
                return insets;
            // Every other kind treats target as an AppBarLayout, which keeps the insets only while
            // it fits system windows and otherwise stores null.
            default:
                AppBarLayout appBarLayout = (AppBarLayout) target;
                WindowInsetsCompat windowInsetsCompat;
                if (appBarLayout.getFitsSystemWindows()) {
                    windowInsetsCompat = insets;
                } else {
                    windowInsetsCompat = null;
                }
                if (!Objects.equals(appBarLayout.h0, windowInsetsCompat)) {
                    appBarLayout.h0 = windowInsetsCompat;
                    // willNotDraw becomes true when x0 is null or the top inset is not positive;
                    // drawing stays on only when x0 is set and the top inset is, for example, 24.
                    appBarLayout.setWillNotDraw(!((appBarLayout.x0 == null || appBarLayout.getTopInset() <= 0) ? false : true));
                    appBarLayout.requestLayout();
                }
                return insets;
        }
    }

    @Override
    public void onSuccess(Object result) {
        // Both kinds discard the result; the casts accept only null or a Void, and any other value
        // throws ClassCastException.
        switch (kind) {
            case 24:
                Void unused = (Void) result;
                return;
            default:
                Void ignored = (Void) result;
                return;
        }
    }

    @Override
    public WindowInsetsCompat applyPadding(View view, WindowInsetsCompat insets, InsetsPadding padding) {
        // Adds the needed insets onto the padding the caller passes in, then applies the sum; the
        // end padding passes through untouched.
        InsetsData insetsData = insets.data;
        Insets barInsets = insetsData.getInsets(519);
        Insets cutoutInsets = insetsData.getInsets(128);

        // Each edge follows the rail's own Boolean field when that field is non-null and falls
        // back to getFitsSystemWindows when it is null.
        boolean fitTop = ((NavigationRailView) target).k0 != null ? ((NavigationRailView) target).k0.booleanValue() : ((NavigationRailView) target).getFitsSystemWindows();
        if (fitTop) {
            padding.top += barInsets.top;
        }

        boolean fitBottom = ((NavigationRailView) target).l0 != null ? ((NavigationRailView) target).l0.booleanValue() : ((NavigationRailView) target).getFitsSystemWindows();
        if (fitBottom) {
            padding.bottom += barInsets.bottom;
        }

        boolean fitStart = ((NavigationRailView) target).m0 != null ? ((NavigationRailView) target).m0.booleanValue() : ((NavigationRailView) target).getFitsSystemWindows();
        if (fitStart) {
            // In right-to-left layouts the start edge is the right side
            if (view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL) {
                padding.start = Math.max(barInsets.right, cutoutInsets.right) + padding.start;
            } else {
                // In both directions the larger of the bar and cutout inset on that side is added;
                // a left bar inset of 0, a left cutout of 48 and a start padding of 16 give 64.
                padding.start = Math.max(barInsets.left, cutoutInsets.left) + padding.start;
            }
        }
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom);
        return insets;
    }

    @Override
    public ListenableFuture apply(Object inputFuture) {
        // Runs target's synchronous applyTo on the input and wraps the value in an
        // already-completed future, so a plain function can stand where an asynchronous step is
        // expected.
        return Futures.immediateFuture(((ValueFunction) target).applyTo(inputFuture));
    }

    @Override
    public void onCloseMenu(MenuWrapper menuWrapper, boolean allMenusAreClosing) {
        // Closing a submenu first closes its root menu, passing false, and only then tells the
        // presenter's callback, if one is set.
        if (menuWrapper instanceof SubMenuBuilder) {
            ((SubMenuBuilder) menuWrapper).parentMenu.getRootMenu().close(false);
        }
        MenuCallback menuCallback = ((MenuPresenterImpl) target).callback;
        if (menuCallback != null) {
            menuCallback.onCloseMenu(menuWrapper, allMenusAreClosing);
        }
    }

    @Override
    public boolean swipeDismiss(View view) {
        SwipeDismissBehavior behavior = (SwipeDismissBehavior) target;
        // The view moves only when w(view) returns true, and that same result is returned.
        boolean accepted = behavior.w(view);
        if (accepted) {
            boolean isRtl = view.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
            int swipeDirection = behavior.e;
            // Direction e of 0 in a right-to-left layout, or 1 in a left-to-right one, slides the
            // view left; a 300-pixel-wide view gets an offset of -300, otherwise +300.
            boolean slideLeft = (swipeDirection == 0 && isRtl) || (swipeDirection == 1 && !isRtl);
            int width = slideLeft ? -view.getWidth() : view.getWidth();
            WeakHashMap weakHashMap = ViewCompatStore.views;
            view.offsetLeftAndRight(width);
            // After the offset the view is fully transparent, and the dismiss listener, when set,
            // is called once.
            view.setAlpha(0.0f);
            DismissListener dismissListener = behavior.b;
            if (dismissListener != null) {
                dismissListener.onDismiss(view);
            }
        }
        return accepted;
    }


    @Override
    public void postMenuChange(MenuWrapper menuWrapper, MenuArgs menuArgs) {
        MenuPresenter menuPresenterImpl = (MenuPresenter) target;
        // A null token removes all pending callbacks and messages, including any that earlier
        // calls here posted.
        menuPresenterImpl.handler.removeCallbacksAndMessages(null);
        List list = menuPresenterImpl.entries;
        int size = list.size();
        int menuIndex = -1;
        // Entries are matched by identity, and the first match wins.
        for (int i = 0; i < size; i++) {
            if (menuWrapper == ((MenuEntry) list.get(i)).menu) {
                menuIndex = i;
                break;
            }
        }
        // A menu that is not in entries schedules nothing.
        if (menuIndex == -1) {
            return;
        }
        MenuEntry menuEntry = null;
        // The entry after the match is passed on, or null when the match is last; with three
        // entries and a match at index 2 it is null.
        int nextIndex = menuIndex + 1;
        if (nextIndex < list.size()) {
            menuEntry = (MenuEntry) list.get(nextIndex);
        }
        // The runnable is posted with menuWrapper as its token, so cancelPending can remove it by
        // wrapper; it runs 200 ms after the current uptime.
        menuPresenterImpl.handler.postAtTime(new MenuRunnable(this, menuEntry, menuArgs, menuWrapper), menuWrapper, SystemClock.uptimeMillis() + 200);
    }

    /**
     * The page-change callbacks ignore every event.
     */
    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void onPageSelected(int i) {
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    /**
     * <p>Corrects errors in the received codewords in place, using Reed-Solomon decoding.
     */
    public void correctErrors(int[] received, int twoS) throws ReedSolomonException {
        int[] trimmed = received;
        // The field supplies the exp and log tables, the generator base and the arithmetic used in
        // every step below.
        GaloisField field = (GaloisField) target;

        if (received.length == 0) {
            throw new IllegalArgumentException();
        }

        final int numCodewords = received.length;

        // Strip off all leading zero coefficients.
        if (numCodewords > 1 && received[0] == 0) {
            int i;
            for (i = 1; i < numCodewords && received[i] == 0; i++) {
            }
            // For example {0, 0, 5, 7} becomes {5, 7}, and an all-zero {0, 0, 0} becomes {0};
            // received itself is kept for the final correction step.
            if (i == numCodewords) {
                trimmed = new int[] { 0 };
            } else {
                final int trimmedLastCoefPlus1 = numCodewords - i;
                final int[] trimmedCoefs = new int[trimmedLastCoefPlus1];
                System.arraycopy(received, i, trimmedCoefs, 0, trimmedLastCoefPlus1);
                trimmed = trimmedCoefs;
            }
        }

        // Calculate syndromes, highest-order coefficient first.
        final int numSyndromes = twoS;
        boolean syndromeError = false;
        final int[] syndromeCoefficients = new int[numSyndromes];
        for (int ii = 0; ii < numSyndromes; ii++) {
            // Each syndrome evaluates the trimmed polynomial at the field element
            // expTable[generatorBase + ii].
            int gfExp = field.generatorBase + ii;
            final int logOfEval = field.expTable[gfExp];
            int evalResult;
            // Evaluating at 0 gives the constant term, which is the last coefficient; evaluating
            // at 1 gives the XOR of all coefficients, because addition is XOR; any other point
            // uses Horner's rule.
            if (logOfEval == 0) {
                evalResult = trimmed[trimmed.length - 1];
            } else if (logOfEval == 1) {
                evalResult = 0;
                for (int j = 0; j < trimmed.length; j++) {
                    int coefficient = trimmed[j];
                    GaloisField unused = GaloisField.DEFAULT;
                    evalResult ^= coefficient;
                }
            } else {
                evalResult = trimmed[0];
                for (int j = 1; j < trimmed.length; j++) {
                    evalResult = field.multiply(logOfEval, evalResult) ^ trimmed[j];
                }
            }

            // Syndromes are stored in reverse order, so the value for ii = 0 lands in the last
            // slot; with twoS = 4 the array reads S3, S2, S1, S0.
            syndromeCoefficients[numSyndromes - 1 - ii] = evalResult;

            if (evalResult != 0) {
                syndromeError = true;
            }
        }

        // All-zero syndromes mean the codewords are consistent, so received is left unchanged.
        if (!syndromeError) {
            return;
        }

        final Polynomial syndrome = new Polynomial(field, syndromeCoefficients);

        // Extended Euclidean algorithm on x^twoS and the syndrome polynomial.
        Polynomial rLast = syndrome;
        Polynomial r = field.buildMonomial(twoS, 1);
        Polynomial zero = field.zero;
        // Makes rLast the higher-degree polynomial before the division starts.
        if (r.getDegree() >= rLast.getDegree()) {
            Polynomial swap = r;
            r = rLast;
            rLast = swap;
        }
        Polynomial t = field.one;
        Polynomial tLast = zero;

        // Stops once the remainder's degree falls below twoS / 2; with twoS = 10 the loop ends at
        // a remainder of degree 4 or less, and t then holds the unnormalized error locator and r
        // the evaluator.
        while (r.getDegree() >= twoS / 2) {
            if (r.isZero()) {
                throw new ReedSolomonException("r_{i-1} was zero");
            }
            // The inverse of r's leading coefficient is computed once per outer step and reused
            // for every quotient term.
            int rLeadingCoefficientInverse = field.inverse(r.getCoefficient(r.getDegree()));
            Polynomial quotient = zero;
            // Long division of rLast by r: each pass cancels rLast's leading term by subtracting a
            // scaled, shifted copy of r and adds the matching monomial to the quotient.
            while (rLast.getDegree() >= r.getDegree() && !rLast.isZero()) {
                final int degreeDifferenceOfQAndTerm = rLast.getDegree() - r.getDegree();
                final int coefficientOfQTerm = field.multiply(rLast.getCoefficient(rLast.getDegree()), rLeadingCoefficientInverse);
                quotient = quotient.addOrSubtract(field.buildMonomial(degreeDifferenceOfQAndTerm, coefficientOfQTerm));
                rLast = rLast.addOrSubtract(r.multiplyByMonomial(degreeDifferenceOfQAndTerm, coefficientOfQTerm));
            }
            // t follows the Bezout coefficient, quotient times t plus tLast, because adding and
            // subtracting are the same in this field.
            Polynomial tNext = quotient.multiply(t).addOrSubtract(tLast);
            if (rLast.getDegree() >= r.getDegree()) {
                // A remainder whose degree is not below the divisor's means the division did not
                // reduce it, so the step aborts.
                throw new IllegalStateException("Division algorithm failed to reduce polynomial?");
            }
            Polynomial remainder = rLast;
            rLast = r;
            r = remainder;
            tLast = t;
            t = tNext;
        }

        // Dividing both polynomials by sigmaTilde(0) makes sigma(0) equal 1; a zero constant term
        // cannot be normalized and is reported as uncorrectable.
        final int sigmaTildeAtZero = t.getCoefficient(0);
        if (sigmaTildeAtZero == 0) {
            throw new ReedSolomonException("sigmaTilde(0) was zero");
        }

        final int inverse = field.inverse(sigmaTildeAtZero);
        final Polynomial sigma = t.scale(inverse);
        final Polynomial omega = r.scale(inverse);

        // Error locations are the inverses of the roots of sigma.
        final int numErrors = sigma.getDegree();
        final int[] errorLocations;
        // With one error, sigma is c*x + 1 with root 1/c, so the error location, the inverse of
        // that root, is c itself and no search is needed.
        if (numErrors == 1) {
            errorLocations = new int[] { sigma.getCoefficient(1) };
        } else {
            errorLocations = new int[numErrors];
            int found = 0;
            // Otherwise every nonzero element is tried as a root, stopping once numErrors roots
            // are found; finding fewer roots than the degree means the errors cannot be corrected.
            for (int i = 1; i < field.size && found < numErrors; i++) {
                if (sigma.evaluateAt(i) == 0) {
                    errorLocations[found] = field.inverse(i);
                    found++;
                }
            }
            if (found != numErrors) {
                throw new ReedSolomonException("Error locator degree does not match number of roots");
            }
        }

        // Error magnitudes by Forney's formula.
        final int locationCount = errorLocations.length;
        final int[] errorMagnitudes = new int[locationCount];
        for (int i = 0; i < locationCount; i++) {
            int xiInverse = field.inverse(errorLocations[i]);
            int denominator = 1;
            for (int j = 0; j < locationCount; j++) {
                if (i != j) {
                    int term = field.multiply(errorLocations[j], xiInverse);
                    // Picking term | 1 or term & ~1 by the low bit equals term XOR 1, which is 1 +
                    // term in this characteristic-2 field, so the denominator is the product of (1
                    // + Xj / Xi) over every j other than i.
                    denominator = field.multiply(denominator, (term & 1) == 0 ? term | 1 : term & ~1);
                }
            }
            // Forney's formula: omega evaluated at the inverse of Xi, divided by the denominator.
            int magnitude = errorMagnitudes[i] = field.multiply(omega.evaluateAt(xiInverse), field.inverse(denominator));
            // With a nonzero generator base the magnitude needs one more factor of the inverse of
            // Xi.
            if (field.generatorBase != 0) {
                errorMagnitudes[i] = field.multiply(magnitude, xiInverse);
            }
        }

        for (int i = 0; i < errorLocations.length; i++) {
            int lastIndex = received.length - 1;
            int location = errorLocations[i];
            if (location == 0) {
                throw new IllegalArgumentException();
            }
            // The log of a location counts back from the last codeword of the untrimmed array: log
            // 0 fixes the last entry, and log 3 the fourth from last.
            final int position = lastIndex - field.logTable[location];
            if (position < 0) {
                throw new ReedSolomonException("Bad error location");
            }
            // Adding an error value in this field is XOR, so the codeword is corrected in place.
            received[position] ^= errorMagnitudes[i];
        }
    }

    @Override
    public boolean onPrepareSubMenu(MenuWrapper menuWrapper) {
        // The root menu itself is not treated as a submenu. For a submenu, its item id is recorded
        // first, and the callback, if any, then decides the return value.
        if (menuWrapper == ((MenuPresenterImpl) target).menu) {
            return false;
        }
        ((MenuPresenterImpl) target).openSubMenuId = ((SubMenuBuilder) menuWrapper).item.id;

        MenuCallback menuCallback = ((MenuPresenterImpl) target).callback;
        if (menuCallback != null) {
            return menuCallback.onPrepareSubMenu(menuWrapper);
        }
        return false;
    }

    @Override
    public boolean onMenuItemClicked(MenuWrapper menuWrapper, MenuItem menuItem) {
        ActionMenuHolder actionMenuHolder = ((ActionMenuView) target).B0;
        if (actionMenuHolder != null) {
            Toolbar toolbar = ((ToolbarHolder) actionMenuHolder).toolbar;
            // Providers are asked in list order, and the first one that returns true ends the
            // search; the copy-on-write iterator walks a snapshot, so changes made during dispatch
            // do not affect this pass.
            Iterator iterator = ((CopyOnWriteArrayList) toolbar.H0.menuProviders).iterator();
            boolean handled;
            while (true) {
                if (!iterator.hasNext()) {
                    // No provider handled the item; fall back to the toolbar's listener
                    MenuItemClickListener listener = toolbar.J0;
                    // The listener, cast to MenuItemHolder, has its owner's window callback handle
                    // the item with feature id 0; when J0 is null the click counts as unhandled.
                    handled = listener != null ? ((MenuItemHolder) listener).owner.windowCallback.onMenuItemSelected(0, menuItem) : false;
                    break;
                }
                if (((MenuItemHandler) iterator.next()).onMenuItemSelected(menuItem)) {
                    handled = true;
                    break;
                }
            }
            return handled;
        }
        // When B0 is not set, nothing is dispatched and the click is reported as unhandled.
        return false;
    }

    @Override
    public Object map(Object instance) {
        Mappable mappable = (Mappable) instance;
        // A null result from target's map becomes an empty Optional rather than null.
        return Optional.ofNullable(((Mapper) target).map(mappable));
    }

    /**
     * Kind 7 starts with an empty HashMap as its target.
     */
    public ListenerAdapter() {
        this.kind = 7;
        this.target = new HashMap();
    }

    /**
     * target must be a ViewModelHolder, and its controller is completed.
     */
    public void finishSetup() {
        ((ViewModelHolder) target).controller.complete();
    }

    /**
     * Removes only callbacks posted with this menuWrapper as their token, such as those that
     * postMenuChange schedules for that menu.
     */
    @Override
    public void cancelPending(MenuWrapper menuWrapper, MenuItem menuItem) {
        ((MenuPresenter) target).handler.removeCallbacksAndMessages(menuWrapper);
    }

    public ListenerAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object applyTo(Object value) {
        // The input must be null or Void. The saved state comes from the ViewModelHolder's owner
        // when that holder is set, and from requireOwner() otherwise.
        Void unused = (Void) value;
        SavedStateHolder holder = (ScanHistoryHolder) target;
        ViewModelHolder viewModelHolder = holder.viewModelHolder;
        if (viewModelHolder != null) {
            return viewModelHolder.owner.savedState;
        }
        return holder.requireOwner().savedState;
    }

    /**
     * Kind 19 writes to a PrintStream target and any other kind to a PrintWriter; a
     * ReportedException prints through its own method instead of the standard stack trace.
     */
    public void printStackTrace(Throwable throwable) {
        switch (kind) {
            case 19:
                PrintStream printStream = (PrintStream) target;
                if (throwable instanceof ReportedException) {
                    ((ReportedException) throwable).printTo(printStream);
                    return;
                } else {
                    throwable.printStackTrace(printStream);
                    return;
                }
            default:
                PrintWriter printWriter = (PrintWriter) target;
                if (throwable instanceof ReportedException) {
                    ((ReportedException) throwable).printToWriter(printWriter);
                    return;
                } else {
                    throwable.printStackTrace(printWriter);
                    return;
                }
        }
    }

    public void printNewLine() {
        switch (kind) {
            case 19:
                ((PrintStream) target).println();
                return;
            default:
                ((PrintWriter) target).println();
                return;
        }
    }

    /**
     * Uses the same kind-19 split; the message goes through println(Object), so a null message
     * prints as null.
     */
    public void printLine(String message) {
        switch (kind) {
            case 19:
                ((PrintStream) target).println((Object) message);
                return;
            default:
                ((PrintWriter) target).println((Object) message);
                return;
        }
    }

    @Override
    public Object attachCompleter(Completer completer) {
        // Stores the completer into the target future, and checkState is given the condition that
        // none is stored yet, so a second call fails. Kind 0 is the link that ForwardingFuture's
        // no-argument constructor creates with itself as target. The returned string is only a
        // description.
        switch (kind) {
            case 0:
                ForwardingFuture forwardingFuture = (ForwardingFuture) target;
                ViewUtils.checkState("The result can only set once!", forwardingFuture.result == null);
                forwardingFuture.result = completer;
                return "FutureChain[" + forwardingFuture + "]";
            default:
                // Every other kind targets a ListFuture; its label names this adapter rather than
                // the future.
                ListFuture listFuture = (ListFuture) target;
                ViewUtils.checkState("The result can only set once!", listFuture.result == null);
                listFuture.result = completer;
                return "ListFuture[" + this + "]";
        }
    }

    public ListenerAdapter(ExecutorFactory factory) {
        // Kind 26 holds an AtomicInteger counter starting at 0 as its target.
        this.kind = 26;
        this.target = new AtomicInteger(0);
    }

    public ListenerAdapter(TextView textView) {
        // Kind 4 wraps the text view in a TextViewHelper; the next constructor uses kind 3 to wrap
        // an EditText in a TypedHolder.
        this.kind = 4;
        this.target = new TextViewHelper(textView);
    }

    public ListenerAdapter(EditText editText) {
        this.kind = 3;
        this.target = new TypedHolder(editText);
    }

    public ListenerAdapter(Context context, ShortcutInfo shortcutInfo) {
        // Kind 17 copies a platform ShortcutInfo into a new ShortcutBuilder held as target.
        this.kind = 17;

        this.target = new ShortcutBuilder();
        ((ShortcutBuilder) target).context = context;
        ((ShortcutBuilder) target).id = shortcutInfo.getId();
        ShortcutCompat.readPackage(shortcutInfo);
        // The intents are copied into a new array, so later writes to the array returned here do
        // not reach the builder.
        Intent[] intents = shortcutInfo.getIntents();
        ((ShortcutBuilder) target).intents = Arrays.copyOf(intents, intents.length);
        ((ShortcutBuilder) target).activity = shortcutInfo.getActivity();
        ((ShortcutBuilder) target).shortLabel = shortcutInfo.getShortLabel();
        ((ShortcutBuilder) target).longLabel = shortcutInfo.getLongLabel();
        ((ShortcutBuilder) target).disabledMessage = shortcutInfo.getDisabledMessage();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ShortcutApi.readDisabledReason(shortcutInfo);
        } else {
            ShortcutHelper.readEnabled(shortcutInfo);
        }
        ((ShortcutBuilder) target).categories = shortcutInfo.getCategories();

        ShortcutPerson[] persons;
        PersistableBundle extras = shortcutInfo.getExtras();
        // Missing extras or a missing extraPersonCount key leave persons null rather than an empty
        // array; a count of 2 reads extraPerson_1 and extraPerson_2.
        if (extras == null || !extras.containsKey("extraPersonCount")) {
            persons = null;
        } else {
            int count = extras.getInt("extraPersonCount");
            persons = new ShortcutPerson[count];
            for (int index = 0; index < count; index++) {
                // Person bundles are numbered from 1
                PersistableBundle bundle = extras.getPersistableBundle("extraPerson_" + (index + 1));
                String name = bundle.getString("name");
                String uri = bundle.getString("uri");
                String key = bundle.getString("key");
                boolean bot = bundle.getBoolean("isBot");
                boolean important = bundle.getBoolean("isImportant");
                ShortcutPerson person = new ShortcutPerson();
                person.name = name;
                person.uri = uri;
                person.key = key;
                person.bot = bot;
                person.important = important;
                persons[index] = person;
            }
        }
        ((ShortcutBuilder) target).persons = persons;

        ConversationId conversationId;
        ShortcutCompat.readUserHandle(shortcutInfo);
        ShortcutCompat.readLastChangedTimestamp(shortcutInfo);
        int sdk = Build.VERSION.SDK_INT;
        if (sdk >= Build.VERSION_CODES.R) {
            ShortcutFlags.readCached(shortcutInfo);
        }
        ShortcutCompat.readDynamic(shortcutInfo);
        ShortcutCompat.readPinned(shortcutInfo);
        ShortcutCompat.readDeclaredInManifest(shortcutInfo);
        ShortcutCompat.readImmutable(shortcutInfo);
        ShortcutHelper.readEnabled(shortcutInfo);
        ShortcutHelper.readKeyFieldsOnly(shortcutInfo);
        ShortcutBuilder shortcutBuilder = (ShortcutBuilder) this.target;
        // From Android Q the locus id comes from getLocusId, and an empty id throws
        // IllegalArgumentException; on older releases it is read from the extraLocusId extra. If
        // no id is present, the result is null either way.
        if (sdk >= Build.VERSION_CODES.Q) {
            if (shortcutInfo.getLocusId() == null) {
                conversationId = null;
            } else {
                LocusId locusId = shortcutInfo.getLocusId();
                ViewUtils.checkNotNull(locusId, "locusId cannot be null");
                String id = LocusHelper.getId(locusId);
                if (TextUtils.isEmpty(id)) {
                    throw new IllegalArgumentException("id cannot be empty");
                }
                conversationId = new ConversationId(id);
            }
        } else {
            BaseBundle extras1 = shortcutInfo.getExtras();

            String string = extras1 != null ? extras1.getString("extraLocusId") : null;
            conversationId = string != null
                    ? new ConversationId(string) : null;
        }
        shortcutBuilder.locusId = conversationId;
        ((ShortcutBuilder) this.target).rank = shortcutInfo.getRank();
        ((ShortcutBuilder) this.target).extras = shortcutInfo.getExtras();

    }

}
