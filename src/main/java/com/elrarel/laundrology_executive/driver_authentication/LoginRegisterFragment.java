/*
 * Takes a mobile number, checks that it is exactly ten characters after trimming, and asks the
 * user service to send an OTP, with this fragment as the callback. A successful response with
 * status "success" makes the host show the OTP verification fragment for the number read from the
 * request tag. Every other outcome shows a toast. When its view is created, the fragment also sets
 * the host's toolbar title and stores the FE user type in preferences. The host callbacks come
 * from casting the attached context in onAttach.
 */
package com.elrarel.laundrology_executive.driver_authentication;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.elrarel.laundrology_executive.R;
import com.elrarel.laundrology_executive.app_base.BaseFragment;
import com.elrarel.laundrology_executive.app_base.FEApplication;
import com.elrarel.laundrology_executive.app_interfaces.OnFragmentReplaceListener;
import com.elrarel.laundrology_executive.app_interfaces.OnToolbarListener;
import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.dialogs.ProgressDialogFragment;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.UserManager;
import com.elrarel.laundrology_executive.rest.service.UserService;
import com.elrarel.laundrology_executive.utils.FragmentUtils;
import com.elrarel.laundrology_executive.utils.KeyboardUtils;
import com.elrarel.laundrology_executive.utils.Logger;
import com.elrarel.laundrology_executive.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class LoginRegisterFragment extends BaseFragment implements RetroAPICallback {
    /**
     * Passed with the request and matched in onResponse and onFailure to route this request's
     * result.
     */
    private static final int SEND_OTP_REQUEST_CODE = 1;
    private static final String TAG = LoginRegisterFragment.class.getSimpleName();

    @BindString(R.string.sign_in)
    String signInString;

    @BindView(R.id.enter_login_mobile_number)
    EditText enterMobileNumber;

    @BindView(R.id.enter_login_password)
    EditText enterPassword;

    @BindView(R.id.login_user_type_switch)
    SwitchCompat loginUserTypeSwitch;

    /**
     * Later cast to AppCompatActivity to reach the fragment manager when the progress dialog is
     * dismissed.
     */
    private Context context;
    private OnFragmentReplaceListener onFragmentReplaceListener;
    private OnToolbarListener onToolbarListener;

    public static LoginRegisterFragment newInstance() {
        Bundle args = new Bundle();
        LoginRegisterFragment fragment = new LoginRegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = getContext();
        // If the host does not implement the first interface, neither field is set. If only the
        // second cast fails, the replace listener stays set. In both cases the exception is
        // swallowed and later null checks guard each use.
        try {
            onFragmentReplaceListener = (OnFragmentReplaceListener) context;
            onToolbarListener = (OnToolbarListener) context;
        } catch (Exception e) {

        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the host's title to the bound sign-in string, but only when the host implements the
        // toolbar interface.
        if (onToolbarListener != null)
            onToolbarListener.updateToolbarTitle(signInString);


        // Pressing the keyboard's Done key on the number field runs the same validation as the
        // sign-in button. Returning true marks the action as handled.
        enterMobileNumber.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                validateData(v);
                return true;
            }
            return false;
        });

        // Written each time the view is created, whatever the user-type switch shows.
        FEApplication.getPreferenceManager().putInt("user_type_login_pref", UserManager.FE_USER);

    }

    @Override
    protected int getFragmentLayout() {
        return R.layout.login_register_fragment;
    }

    @OnClick({R.id.main_sign_in_button
    })
    void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.main_sign_in_button:
                validateData(v);
                break;

        }
    }

    private void validateData(View v) {
        KeyboardUtils.hideSoftKeyboard(v, context);
        String mNumber = enterMobileNumber.getText().toString().trim();
        // Only the length is checked. "9876543210" passes, while " 98765 43210 " trims to eleven
        // characters because of the inner space, and is rejected.
        if (mNumber.length() != 10) {
            enterMobileNumber.setError("Please enter 10-digit mobile number.");
            return;
        }
        sendOTP(mNumber);
    }

    private void sendOTP(String mobileNumber) {
        // The request code tells onResponse and onFailure which request a result belongs to.
        UserService.sendOTP(context, mobileNumber, this, SEND_OTP_REQUEST_CODE);
    }

    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestCode, Object tag) {
        switch (requestCode) {
            case SEND_OTP_REQUEST_CODE:
                // A non-2xx response, a null body and a missing host listener all end in the same
                // generic toast.
                if (response.isSuccessful()) {
                    BaseResponse res = (BaseResponse) response.body();
                    if (res != null) {
                        // The status is compared ignoring case and must not be null here.
                        if (res.getStatus().equalsIgnoreCase("success")) {
                            // The mobile number is read back from the request tag rather than from
                            // the input field.
                            String mobileNumber = tag.toString();
                            if (onFragmentReplaceListener != null) {
                                onFragmentReplaceListener.replaceFragment(OTPVerificationFragment
                                        .newInstance(mobileNumber), FragmentUtils.OTP_VERIFICATION_FRAGMENT);
                            } else {
                                ToastUtils.shortToast("Unable to login. Please try again.");
                            }
                        } else {
                            ToastUtils.shortToast(res.getStatusMessage());
                        }
                    } else {
                        ToastUtils.shortToast("Unable to login. Please try again.");
                    }
                } else {
                    ToastUtils.shortToast("Unable to login. Please try again.");
                }
                // Runs after every response branch of this request, whether it succeeded or not.
                ProgressDialogFragment.dismissProgress(((AppCompatActivity) context).getSupportFragmentManager());
                break;

        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestCode, Object tag) {
        switch (requestCode) {
            case SEND_OTP_REQUEST_CODE:
                // A transport failure is logged and shown as the generic login toast.
                Logger.ErrorLog(TAG, "Unable to login : " + t.getLocalizedMessage());
                ToastUtils.shortToast("Unable to login. Please try again.");
                break;
        }
    }

    /**
     * Does nothing when there is no network.
     */
    @Override
    public void onNoNetwork(int requestCode) {

    }
}
