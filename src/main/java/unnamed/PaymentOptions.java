package unnamed;

/**
 * The payment instructions as stored (Gson JSON under "MyPayment" in "userPref"), in the order the
 * invoice page shows them: PayPal, bank transfer, cheque, other.
 */
public class PaymentOptions {
    public String firstInstruction = "";
    public String secondInstruction = "";
    public String thirdInstruction = "";
    public String fourthInstruction = "";
}
