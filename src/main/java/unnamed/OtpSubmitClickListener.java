/*
 * Handles clicks on the code-entry screen for an EnterCodeFragment. Kind 1 submits the typed
 * one-time code along with the code id saved in shared preferences and the stored vendor id,
 * calling the auth repository's authenticate through the default schedulers. Errors go to an
 * ErrorHandler and completion goes to a ResetSignInStateAction, both on the same view model. Kind
 * 0 exits through the router, and other kinds throw NullPointerException.
 */
package unnamed;

import android.view.View;

import app.auth.login.EnterCodeFragment;
import app.auth.login.ErrorHandler;
import app.auth.login.ResetSignInStateAction;
import app.auth.login.SignInViewModel;
import app.auth.usecase.CheckAuthUseCase;
import app.util.CollectionUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.SubscribersKt;
import com.alimuzaffar.lib.pin.PinEntryEditText;
import com.minolix.app.prod.R;
import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class OtpSubmitClickListener implements View.OnClickListener {
    // Selects which action this listener performs
    public final int kind;
    public final Object target;

    public OtpSubmitClickListener(int n, Object object) {
        kind = n;
        target = object;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            default: {
                throw null;
            }
            case 1: {
                SignInViewModel signInViewModel = ((EnterCodeFragment)this.target).getViewModel();
                PinEntryEditText pinEntryEditText = (PinEntryEditText)((EnterCodeFragment)this.target).requireView().findViewById(R.id.otpInput);
                Intrinsics.checkNotNullExpressionValue(pinEntryEditText, "otpInput");
                // String.valueOf gives "" for an empty field and "null" for a null Editable, and
                // the code's length is not checked here.
                String code = String.valueOf(pinEntryEditText.getText());
                Objects.requireNonNull(signInViewModel);
                Intrinsics.checkNotNullParameter(code, "code");
                CheckAuthUseCase checkAuthUseCase = signInViewModel.getCheckAuthUseCase();
                String codeId = signInViewModel.getStorage().getSharedPrefs().getString("OTP_ID_KEY", null);
                // With no saved OTP_ID_KEY entry, the view model's default code id is used
                // instead.
                if (codeId == null) {
                    codeId = signInViewModel.getDefaultCodeId();
                }
                String vendorId = signInViewModel.getStorage().vendorId();
                // A missing vendor id becomes an empty string, so the not-null checks below pass.
                if (vendorId == null) {
                    vendorId = "";
                }
                Objects.requireNonNull(checkAuthUseCase);
                Intrinsics.checkNotNullParameter(codeId, "codeId");
                Intrinsics.checkNotNullParameter(code, "code");
                Intrinsics.checkNotNullParameter(vendorId, "vendorId");
                Disposable disposable = SubscribersKt.subscribeBy(
                        CollectionUtils.withDefaultSchedulers(checkAuthUseCase.getAuthRepo().authenticate(codeId, code, vendorId)),
                        new ErrorHandler(signInViewModel), new ResetSignInStateAction(signInViewModel));
                CompositeDisposable compositeDisposable = signInViewModel.getCompositeDisposable();
                Intrinsics.checkParameterIsNotNull(disposable, "$receiver");
                Intrinsics.checkParameterIsNotNull(compositeDisposable, "compositeDisposable");
                // Holding the disposable in the view model's CompositeDisposable means clearing
                // that container also cancels a pending authentication.
                compositeDisposable.add(disposable);
                return;
            }
            case 0: 
        }
        ((EnterCodeFragment)this.target).getViewModel().getRouter().exit();
    }
}
