package com.elrarel.laundrology_executive.rest;

import com.elrarel.laundrology_executive.pojo.ShippingOtpResponse;
import com.elrarel.laundrology_executive.rest.response.AppVersionResponse;
import com.elrarel.laundrology_executive.rest.response.BaseResponse;
import com.elrarel.laundrology_executive.rest.response.GetConnection;

import org.json.JSONArray;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * API calling interface
 */
public interface ApiInterface {

    /*
     * Start day for Driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/start_day")
    Call<BaseResponse> goOnline(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id,
            @Field("hid") int hid,
            @Field("img") String meter_reading_img,
            @Field("version") String app_version,
            @Field("meter_reading") String meter_reading,
            @Field("lat") double lat,
            @Field("lng") double lng);


    /*
     * Start day for OM
     * return base response back
     */
    @FormUrlEncoded
    @POST("outlet/start_day")
    Call<BaseResponse> goOnlineForOM(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("user_id") String user_id,
            @Field("version") String version,
            @Field("img") String img,
            @Field("lat") double lat,
            @Field("lng") double lng);

    /*
     * End day for driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/end_day")
    Call<BaseResponse> goOffline(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id,
            @Field("hid") int hid,
            @Field("img") String meter_reading_img,
            @Field("meter_reading") String meter_reading,
            @Field("lat") double lat,
            @Field("lng") double lng);

    /*
     * End day for OM
     * return base response back
     */
    @FormUrlEncoded
    @POST("outlet/end_day")
    Call<BaseResponse> goOfflineForOM(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("user_id") String user_id,
            @Field("img") String img,
            @Field("lat") double lat,
            @Field("lng") double lng);

    /*
     * Get Driver status list
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/getstatus")
    Call<BaseResponse> getDriverStatus(
            @Field("connection_id") String connection_id,
            @Field("driver_id") String driver_id,
            @Field("auth_code") String auth_code);


    /*
     * Get Single task details based on booking id
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/task_details")
    Call<BaseResponse> getSingleTaskDetails(
            @Field("connection_id") String connection_id,
            @Field("driver_id") String driver_id,
            @Field("auth_code") String auth_code,
            @Field("booking_id") String booking_id);

    /*
     * Get connection details for the api key
     * return connection response back
     */
    @FormUrlEncoded
    @POST("v1/idriver")
    Call<GetConnection> getConnection(@Field("api_key") String api_key);

    /*
     * Send OTP for Login for Driver,
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/request_login_otp/{contactNo}")
    Call<BaseResponse> sendOTP(
            @Field("connection_id") String connection_id,
            @Path(value = "contactNo") String contactNo);


    /*
     * Verify OTP for Login for Driver,
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/driver_login")
    Call<BaseResponse> verifyOTP(
            @Field("connection_id") String connection_id,
            @Field("user_phone") String user_phone,
            @Field("otp") String otp,
            @Field("fcm_token") String fcm_token,
            @Field("lat") double lat,
            @Field("long") double longitude,
            @Field("speed") double speed,
            @Field("accuracy") double accuracy,
            @Field("battery") double battery,
            @Field("motion") String motion,
            @Field("signal_strength") int signal_strength);


    /*
     * Get profile data of Driver
     * If valid profile details found return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/profile")
    Call<BaseResponse> fetchProfile(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id
    );

    /*
     * Get all task for Driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/task_list/{type}")
    Call<BaseResponse> getTaskList(
            @Path(value = "type") String type,
            @Field("connection_id") String connection_id,
            @Field("driver_id") String driver_id,
            @Field("auth_code") String auth_code,
            @Field("day") String day,
            @Field("status") String status
    );


    /*
     * Get all new requests for driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/requests")
    Call<BaseResponse> fetchAllNewRequests(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id
    );


    /*
     * Accept pending request for driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/accept")
    Call<BaseResponse> acceptPendingRequest(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id,
            @Field("request_id") String request_id
    );


    /*
     * Get task remarks list
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/task_remarks_list")
    Call<BaseResponse> getTaskRemarksList(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("type") int type
    );


    /*
     * Get driver weekly details
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/driverWeek")
    Call<BaseResponse> fetchDriverWeeklyDetails(
            @Field("connection_id") String connection_id,
            @Field("driver_id") String driver_id,
            @Field("auth_code") String auth_code,
            @Field("start") String start,
            @Field("end") String end
    );


    /*
     * Start trip of task for Driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/startTrip")
    Call<BaseResponse> startTrip(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id,
            @Field("booking_id") String booking_id,
            @Field("lat") double lat,
            @Field("lng") double lng
    );


    /*
     * Update status of failed task for Driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/failedTrip")
    Call<BaseResponse> failedTrip(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id,
            @Field("booking_id") String booking_id,
            @Field("lat") double lat,
            @Field("lng") double lng
    );


    /*
     * Update status of failed task for Driver along with failed img and remarks
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/failedTrip/{type}")
    Call<BaseResponse> failedTrip(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Path(value = "type") String type,
            @Field("failed_img") String failed_img,
            @Field("failed_remark") String failed_remark,
            @Field("booking_id") String booking_id,
            @Field("lat") double lat,
            @Field("lng") double lng
    );

    /*
     * End trip of task for Driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/endTrip/{type}")
    Call<BaseResponse> endTrip(
            @Path(value = "type") String type,
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("driver_id") String driver_id,
            @Field("booking_id") String booking_id,
            @Field("lat") double lat,
            @Field("lng") double lng,
            @Field("remark") JSONArray remarkArr,
            @Field("payment_mode") String payment_mode,
            @Field("transaction_id") String transaction_id
    );

    /**
     * -------------------------FETCH DATA------------------------------------------------
     */

    /*
     * Fetch data
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/detail")
    Call<BaseResponse> dataFetch(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code
    );

    /**
     * -------------------------- CHAT API  --------------------------------------------
     */

    /*
     * Send chat to server
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/sendchat")
    Call<BaseResponse> sendChat(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("msg_temp_id") long msg_temp_id,
            @Field("message") String message,
            @Field("message_type") String message_type,
            @Field("to_user") String to_user,
            @Field("from_user") String from_user,
            @Field("time_stamp") long time_stamp,
            @Field("message_status") String message_status
    );

    /*
     * Fetch all chat list
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/fetch_all_chats")
    Call<BaseResponse> fetchAllChats(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("user_id") String user_id
    );

    /*
     * Update status for Driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/update_status")
    Call<BaseResponse> updateDriverStatus(
            @Field("connection_id") String connection_id,
            @Field("driver_id") String driver_id,
            @Field("auth_code") String auth_code,
            @Field("status") String status,
            @Field("lat") double latitude,
            @Field("long") double longitude,
            @Field("speed") double speed,
            @Field("accuracy") double accuracy,
            @Field("battery") double battery,
            @Field("motion") String motion,
            @Field("signal_strength") int signal_strength
    );


    /*
     * Send location update of driver
     * return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/location_update")
    Call<BaseResponse> sendLocationUpdate(
            @Field("connection_id") String connection_id,
            @Field("driver_id") String driver_id,
            @Field("lat") double latitude,
            @Field("lng") double longitude,
            @Field("auth_code") String auth_code,
            @Field("speed") double speed,
            @Field("accuracy") double accuracy,
            @Field("battery") double battery,
            @Field("motion") String motion,
            @Field("signal_strength") int signal_strength
    );

    /**
     * Get Data For OM
     */

    /*
     * Send OTP for Login for OM, if valid return base response back
     */
    @FormUrlEncoded
    @POST("outlet/request_login_otp/{contactNo}")
    Call<BaseResponse> sendOTPForOM(
            @Field("connection_id") String connection_id,
            @Path(value = "contactNo") String contactNo);


    /*
     * Verify OTP for Login for OM,
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("outlet/manager_login")
    Call<BaseResponse> verifyOTPForOM(
            @Field("connection_id") String connection_id,
            @Field("user_phone") String user_phone,
            @Field("otp") String otp,
            @Field("fcm_token") String fcm_token);

    /*
     * Get profile data of OM
     * If valid profile details found return base response back
     */
    @FormUrlEncoded
    @POST("outlet/profile")
    Call<BaseResponse> fetchProfileForOM(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("user_id") String user_id
    );


    /*
     * Check online for OM
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("outlet/check_online")
    Call<BaseResponse> checkOnlineForOM(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("user_id") String user_id);


    /*
     * Logout for OM
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("outlet/logout")
    Call<BaseResponse> logoutForOM(
            @Field("connection_id") String connection_id,
            @Field("user_id") String user_id,
            @Field("auth_code") String auth_code);


    /*
     * Logout for Driver
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/logout")
    Call<BaseResponse> logout(
            @Field("connection_id") String connection_id,
            @Field("user_id") String user_id,
            @Field("auth_code") String auth_code,
            @Field("lat") double latitude,
            @Field("long") double longitude,
            @Field("speed") double speed,
            @Field("accuracy") double accuracy,
            @Field("battery") double battery,
            @Field("motion") String motion,
            @Field("signal_strength") int signal_strength
    );

    /*
     * Fetch time slot list
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/timeslots")
    Call<BaseResponse> fetchTimeSlotList(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code);

    /*
     * Fetch Gate pass list
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/gatepass_list")
    Call<BaseResponse> fetchGetPassList(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("date") String date,
            @Field("hub") String hub
    );

    /*
     * Fetch all time slot tasks
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/timeslot_tasks")
    Call<BaseResponse> fetchTimeSlotTaskList(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("hub_id") String hub_id,
            @Field("driver_id") String driver_id,
            @Field("start_time") String start_time,
            @Field("end_time") String end_time
    );

    /*
     * Get gate pass details based on gate pass number
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/gatepass_detail")
    Call<BaseResponse> getPassDetails(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("gatepass_number") String gatepass_number
    );

    /*
     * Check scanned barcode is for appropriate or not
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("scan_check_barcode_stage")
    Call<BaseResponse> checkScanBarcode(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("barcodes") String barcodes
    );

    /*
     * Add gatepass media and details to api
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/upload_gatepass")
    Call<BaseResponse> addGatePassMedia(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("gatepass_no") String gatepass_no,
            @Field("media") String media,
            @Field("lat") double latitude,
            @Field("log") double longitude
    );

    /*
     * Add task media and type to api
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/task/media")
    Call<BaseResponse> addTaskMedia(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("type") String type,
            @Field("media") String media,
            @Field("task_id") String task_id
    );

    /*
     * Scan barcode for shipping order
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/collection_vehicle_barcodescan")
    Call<BaseResponse> shipOrderScan(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("barcode") String barcode
    );

    /*
     * Fetch attendance list
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/attendance_list")
    Call<BaseResponse> attendanceList(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("month") int month,
            @Field("year") int year
    );

    /*
     * Upload image to server.
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("uploadImage")
    Call<BaseResponse> goUploadImage(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("img") String img
    );

    /*
     * Scan barcode of item in scanner
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/barcodescan")
    Call<BaseResponse> scanner_api(@Field("connection_id") String connection_id,
                                   @Field("auth_code") String auth_code,
                                   @Field("barcode") String barcode
    );

    /*
     * Fetch hub list from server, if valid return base response back
     */
    @FormUrlEncoded
    @POST("hublist")
    Call<BaseResponse> hubList(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("all") String all);

    /*
     * Check driver online,
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/check_online")
    Call<BaseResponse> checkOnline(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("user_id") String user_id);

    /*
     * Check driver reroute status,
     * if valid return base response back
     */
    @GET("executive/task_reordering/{userId}/{hubId}/{time}")
    Call<BaseResponse> getReroute(
            @Path(value = "userId") String userId,
            @Path(value = "hubId") String hubId,
            @Path(value = "time") String time);

    /*
     * Customer Registration with whatsapp api
     * if valid return base response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/customer_registration_whatsapp_send")
    Call<BaseResponse> customer_registration_whatsapp_send(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("name") String name,
            @Field("mobile") String mobile
    );

    /*
     * Get Shipping Out OTP
     * return shipping otp response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/generate_view_shipping_otp")
    Call<ShippingOtpResponse> getShippingOtp(
            @Field("connection_id") String connection_id,
            @Field("auth_code") String auth_code,
            @Field("type") String type,
            @Field("hub_code") String hub_code,
            @Field("hub_id") String hub_id);

    /*
     * Check app version
     * return app version response back
     */
    @FormUrlEncoded
    @POST("v1/idriver/check_version/{version}")
    Call<AppVersionResponse> checkAppVersion(
            @Field("connection_id") String connection_id,
            @Path(value = "version") int version);

}
