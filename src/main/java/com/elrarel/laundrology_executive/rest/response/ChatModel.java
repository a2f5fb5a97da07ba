/*
 * Represents one chat message that Gson decodes from JSON and that Android can pass between
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them: two longs, five strings, then one long. Adding or moving a field
 * means changing both places together; otherwise every later value lands in the wrong field.
 * CREATOR is the hook Android uses to rebuild instances from a Parcel.
 */
package com.elrarel.laundrology_executive.rest.response;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ChatModel implements Parcelable
{
    /**
     * Both ids are primitive longs, so an absent key decodes as 0 rather than null.
     */
    @SerializedName("msg_temp_id")
    private long messageTempId;

    @SerializedName("msg_id")
    private long messageId;

    @SerializedName("message")
    private String message;

    @SerializedName("message_type")
    private String messageType;

    @SerializedName("message_status")
    private String messageStatus;

    @SerializedName("from_user")
    private String fromUserId;

    @SerializedName("to_user")
    private String toUserId;

    @SerializedName("time_stamp")
    private long timeStamp;

    /**
     * The no-argument constructor lets a message be built field by field through the setters
     * below.
     */
    public ChatModel() {
    }

    public void setMessageTempId(long messageTempId) {
        this.messageTempId = messageTempId;
    }

    public void setMessageId(long messageId) {
        this.messageId = messageId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    public void setMessageStatus(String messageStatus) {
        this.messageStatus = messageStatus;
    }

    public void setFromUserId(String fromUserId) {
        this.fromUserId = fromUserId;
    }

    public void setToUserId(String toUserId) {
        this.toUserId = toUserId;
    }

    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    public long getMessageTempId() {
        return messageTempId;
    }

    public long getMessageId() {
        return messageId;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getMessageStatus() {
        return messageStatus;
    }

    public String getFromUserId() {
        return fromUserId;
    }

    public String getToUserId() {
        return toUserId;
    }

    public long getTimeStamp() {
        return timeStamp;
    }

    @Override
    public String toString() {
        return "ChatModel{" +
                "messageTempId=" + messageTempId +
                ", messageId=" + messageId +
                ", message='" + message + '\'' +
                ", messageType='" + messageType + '\'' +
                ", messageStatus='" + messageStatus + '\'' +
                ", fromUserId='" + fromUserId + '\'' +
                ", toUserId='" + toUserId + '\'' +
                ", timeStamp=" + timeStamp +
                '}';
    }

    /**
     * Strings written as null by writeString come back as null here, so a null message survives
     * the round trip.
     */
    protected ChatModel(Parcel in) {
        messageTempId = in.readLong();
        messageId = in.readLong();
        message = in.readString();
        messageType = in.readString();
        messageStatus = in.readString();
        fromUserId = in.readString();
        toUserId = in.readString();
        timeStamp = in.readLong();
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored, so the output is the same for every flag value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeLong(messageTempId);
        parcel.writeLong(messageId);
        parcel.writeString(message);
        parcel.writeString(messageType);
        parcel.writeString(messageStatus);
        parcel.writeString(fromUserId);
        parcel.writeString(toUserId);
        parcel.writeLong(timeStamp);
    }

    /**
     * Android finds this by reflection and needs a public static field named exactly CREATOR;
     * renaming it breaks unparcelling of ChatModel.
     */
    public static final Parcelable.Creator<ChatModel> CREATOR = new Parcelable.Creator<ChatModel>() {
        @Override
        public ChatModel createFromParcel(Parcel in) {
            return new ChatModel(in);
        }

        @Override
        public ChatModel[] newArray(int size) {
            return new ChatModel[size];
        }
    };
}
