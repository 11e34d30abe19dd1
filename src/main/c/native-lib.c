/*
 * native-lib: the invoice page templates handed to AppConstants.template01()..template06().
 * Every "#name" placeholder sits in an element with id="name", so the fill code can either
 * replace the placeholder or hide the element (" id=\"name\"" gets a display:none style).
 * "#table" takes the item table built by AppConstants; "INVOICE" is swapped for the estimate title.
 */
#include <jni.h>

#define HEAD_OPEN "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><style>" \
    "body{font-family:sans-serif;font-size:13px;margin:24px;color:#222}" \
    ".row{width:100%;overflow:hidden}.col{display:inline-block;vertical-align:top;width:49%}" \
    ".right{text-align:right}td{padding:4px}.totals td{padding:2px 4px}"

#define LOGO_BLOCK "<img id=\"businesslogo\" src=\"#businesslogo\" alt=\"logo\" width=\"120\">"
#define LOGO_FLOAT "<div id=\"businesslogo\" style=\"display:inline-block;width:25%;float:left\">" \
    "<img src=\"#businesslogo\" alt=\"logo\" width=\"120\"></div>"

#define BUSINESS \
    "<div id=\"businessName\"><b>#businessName</b></div>" \
    "<div id=\"businessNumber\">#businessNumber</div>" \
    "<div id=\"name\">#name</div>" \
    "<div id=\"address1\">#address1</div>" \
    "<div id=\"address2\">#address2</div>" \
    "<div id=\"phoneNo\">#phoneNo</div>" \
    "<div id=\"mobileNo\">#mobileNo</div>" \
    "<div id=\"emailId\">#emailId</div>" \
    "<div id=\"website\">#website</div>"

#define DOC_INFO \
    "<h1 class=\"title\">INVOICE</h1>" \
    "<div id=\"invoiceNumber\">No: #invoiceNumber</div>" \
    "<div id=\"invoiceDate\">Date: #invoiceDate</div>" \
    "<div id=\"invoiceDueDate\">Due: #invoiceDueDate</div>" \
    "<div id=\"poNo\">PO: #poNo</div>"

#define CLIENT \
    "<div class=\"row\"><div class=\"col\"><b>Bill To</b>" \
    "<div id=\"Cname\"><b>#Cname</b></div>" \
    "<div id=\"Ccontact\">#Ccontact</div>" \
    "<div id=\"Caddress1\">#Caddress1</div>" \
    "<div id=\"Caddress2\">#Caddress2</div>" \
    "<div id=\"CphoneNo\">#CphoneNo</div>" \
    "<div id=\"CmobileNo\">#CmobileNo</div>" \
    "<div id=\"cFax\">#cFax</div>" \
    "<div id=\"CemailId\">#CemailId</div></div></div><br/>"

#define TOTALS \
    "<table class=\"totals\" style=\"width:45%;margin-left:auto\">" \
    "<tr id=\"subtotal\"><td>Subtotal</td><td class=\"right\">#subtotal</td></tr>" \
    "<tr id=\"discountAmt\"><td>Discount (#discount%)</td><td class=\"right\" id=\"disAmt\">#disAmt</td></tr>" \
    "<tr id=\"taxable\"><td>Taxable</td><td class=\"right\">#taxable</td></tr>" \
    "<tr id=\"taxAmt\"><td><span id=\"taxLabel\">#taxLabel</span> <span id=\"taxValue\">(#taxValue%)</span></td><td class=\"right\">#taxAmt</td></tr>" \
    "<tr id=\"total\"><td><b>Total</b></td><td class=\"right\"><b>#total</b></td></tr>" \
    "<tr id=\"paidamount\"><td>Paid <span id=\"paiddate\">#paiddate</span></td><td class=\"right\">#paidamount</td></tr>" \
    "<tr id=\"balanceDue\"><td><b>Balance Due</b></td><td class=\"right\" id=\"balanceDueAmt\"><b>#balanceDueAmt</b></td></tr>" \
    "</table>"

#define FOOTER \
    "<div id=\"paymentIns\"><b>Payment Instructions</b>" \
    "<div id=\"viaPayPal\">PayPal: #viaPayPal</div>" \
    "<div id=\"bankTransfer\">Bank transfer: #bankTransfer</div>" \
    "<div id=\"byCheque\">Cheque: #byCheque</div>" \
    "<div id=\"other\">Other: #other</div></div><br/>" \
    "<div id=\"notes\"><b>Notes</b><div>#notes</div></div><br/>" \
    "<div id=\"signature\"><img src=\"#signature\" alt=\"signature\" width=\"150\"></div>" \
    "<div id=\"imageData\">#imageData</div>" \
    "<div id=\"generatedDate\" style=\"font-size:10px;color:#888\">#generatedDate</div>" \
    "</body></html>"

/* Logo beside the business block, document info on the right. */
#define PAGE_A(STYLE) HEAD_OPEN STYLE "</style></head><body>" \
    "<div class=\"row\"><div class=\"col\">" LOGO_BLOCK BUSINESS "</div>" \
    "<div class=\"col right\">" DOC_INFO "</div></div><hr/>" CLIENT \
    "<div class=\"items\">#table</div><br/>" TOTALS FOOTER

/* Floating logo column, used by the templates whose fill code keeps the logo's space. */
#define PAGE_B(STYLE) HEAD_OPEN STYLE "</style></head><body>" \
    "<div class=\"row\">" LOGO_FLOAT "<div style=\"display:inline-block;width:40%\">" BUSINESS "</div>" \
    "<div style=\"display:inline-block;width:33%\" class=\"right\">" DOC_INFO "</div></div><hr/>" CLIENT \
    "<div class=\"items\">#table</div><br/>" TOTALS FOOTER

#define TEMPLATE(NAME, PAGE) \
    JNIEXPORT jstring JNICALL Java_com_pelvelin_invoicegenerator_utills_AppConstants_##NAME(JNIEnv *env, jclass cls) { \
        (void) cls; \
        return (*env)->NewStringUTF(env, PAGE); \
    }

TEMPLATE(template01, PAGE_A(".title{color:#3DB8D0}hr{border-color:#3DB8D0}"))
TEMPLATE(template02, PAGE_A(".title{color:#000}.borders td{border-left:1px solid #000}"))
TEMPLATE(template03, PAGE_A(".title{color:#0000ff}hr{border-color:#0000ff}"))
TEMPLATE(template04, PAGE_B(".title{color:#90A5CF}hr{border-color:#90A5CF}"))
TEMPLATE(template05, PAGE_B(".title{color:#4B0082}hr{border-color:#4B0082}"))
TEMPLATE(template06, PAGE_A(".title{color:#557CED}hr{border-color:#557CED}"))
