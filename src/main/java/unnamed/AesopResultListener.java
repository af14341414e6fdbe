package unnamed;

/**
 * The registration form's values, filled by ActRegister and copied into the request by RegisterAction.
 */
public final class AesopResultListener {
    public String name;
    public String surname;
    public String tckn;
    public String email;
    public String birthDate;
    public String phone;
    public String serial;
    public String serialNumber;
    public String fatherName;
    public String motherName;
    public int birthPlaceId;
}
