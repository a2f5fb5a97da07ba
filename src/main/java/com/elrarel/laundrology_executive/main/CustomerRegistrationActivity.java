/*
 * Collects a customer's name and ten-digit mobile number and submits them through
 * DriverService.sendNewCustomer. The submit click checks connectivity and the number, then shows a
 * progress bar and disables the button while the request runs. onResponse, onFailure and
 * onNoNetwork each hide the bar and enable the button again when they see this request's id. A
 * toast shows the server's status message when the status is success, and a generic message for
 * any other status.
 */
package com.elrarel.laundrology_executive.main;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.elrarel.laundrology_executive.app_interfaces.RetroAPICallback;
import com.elrarel.laundrology_executive.databinding.ActivityCustomerRegistrationBinding;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.service.DriverService;

import retrofit2.Call;
import retrofit2.Response;

public class CustomerRegistrationActivity extends AppCompatActivity implements RetroAPICallback {

    ActivityCustomerRegistrationBinding binding;

    /**
     * Request id passed to DriverService and matched in the callbacks; the callbacks ignore every
     * other id.
     */
    private static final int customer_registration_whatsapp_send = 9090;


    /**
     * Holds the last submitted values, which are stored only after the number passes validation.
     */
    String mobileNumber;

    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityCustomerRegistrationBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);

        setupInputFilters();
        handleOnClickListener();
    }

    /**
     * The filter limits only the length, so the click handler still checks that all ten characters
     * are digits.
     */
    private void setupInputFilters() {
        // Set the filter to limit the number of characters to 10
        InputFilter[] filters = new InputFilter[]{
                new InputFilter.LengthFilter(10)
        };
        binding.enterMobileNumber.setFilters(filters);
    }

    private void handleOnClickListener(){
        binding.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    String enteredMobileNumber = binding.enterMobileNumber.getText().toString();
                    String enteredName = binding.enterName.getText().toString();

                    // matches() must cover the whole string: a number with a space in it fails,
                    // and 987654321 fails on its length. The name is not checked and may be empty.
                    if (enteredMobileNumber.length() == 10 && enteredMobileNumber.matches("\\d{10}")) {
                        mobileNumber = enteredMobileNumber;
                        name = enteredName;

                        sendNewCustomerRegistration(mobileNumber,name);

                        Log.d("2020", "Mobile Number: " + mobileNumber);
                        Log.d("2020", "Name: " + name);

                        // Disabling the button stops repeated taps from sending duplicate
                        // registrations until a callback enables it again.
                        binding.customerProgress.setVisibility(View.VISIBLE);
                        binding.submitButton.setEnabled(false);

                    } else {

                        Toast.makeText(CustomerRegistrationActivity.this, "Enter Valid details", Toast.LENGTH_SHORT).show();
                        Log.d("2020", "Invalid mobile number");
                    }
                } else {
                    Toast.makeText(CustomerRegistrationActivity.this, "Please connect to a network", Toast.LENGTH_SHORT).show();
                    Log.d("2020", "No network connection");
                }
            }
        });
    }

    private void sendNewCustomerRegistration(String mobileNumber, String name){
        DriverService.sendNewCustomer(this, this,customer_registration_whatsapp_send, name, mobileNumber);
    }


    @Override
    public void onResponse(Call<?> call, Response<?> response, int requestId, Object data) {
        // An unsuccessful HTTP response shows no toast; only the progress bar and the button are
        // reset. The status is compared with success without regard to case.
        switch (requestId){
            case customer_registration_whatsapp_send:
                if (response.isSuccessful()){
                    BaseResponse baseResponse = (BaseResponse) response.body();
                    Log.d("2020", "onResponse s: "+baseResponse);
                    Log.d("2020", "baseResponse.getStatusMessage(); s: "+baseResponse.getStatusMessage());
                    if (baseResponse.getStatus().equalsIgnoreCase("success")){
                        Toast.makeText(this, baseResponse.getStatusMessage(), Toast.LENGTH_SHORT).show();
                    }else {
                        Toast.makeText(this, "Something went wrong, please try again...", Toast.LENGTH_SHORT).show();
                    }

                }


                binding.customerProgress.setVisibility(View.GONE);
                binding.submitButton.setEnabled(true);
                break;
        }
    }

    @Override
    public void onFailure(Call<?> call, Throwable t, int requestId, Object data) {
        switch (requestId){
            case customer_registration_whatsapp_send:
                // The failure is only logged, so the user just sees the form unlock again with no
                // message.
                Log.d("2020", "onFailure: "+t.getMessage());
                binding.customerProgress.setVisibility(View.GONE);
                binding.submitButton.setEnabled(true);
                break;
        }
    }

    @Override
    public void onNoNetwork(int requestId) {
        switch (requestId){
            case customer_registration_whatsapp_send:
                Log.d("2020", "onNoNetwork");
                binding.customerProgress.setVisibility(View.GONE);
                binding.submitButton.setEnabled(true);
                break;
        }
    }

    /**
     * Looks only at the currently active network; a network that exists but is not connected
     * counts as unavailable.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
}
