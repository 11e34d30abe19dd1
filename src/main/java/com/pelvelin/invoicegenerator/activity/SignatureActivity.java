/*
 * Holds the invoice read from INVOICE_MODEL and shows either the saved signature image or a
 * drawing panel. The inner SignatureView records each touch twice: as a Path for drawing and as a
 * flat list of (flag, x, y) numbers. saveSignature renders the whole canvas layout into a PNG.
 * Every exit goes through finishWithResult, which attaches the invoice only when changed is set.
 * The flat list is what onSaveInstanceState stores and onRestoreInstanceState replays into the
 * path.
 */
package com.pelvelin.invoicegenerator.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.databinding.ActivitySignatureBinding;
import com.pelvelin.invoicegenerator.model.InvoiceModel;
import com.pelvelin.invoicegenerator.utills.AppConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import unnamed.ConfirmDialog;
import unnamed.Lifecycle;

/**
 * The invoice's signature: draw it and save it as a PNG in the image folder (the file the
 * invoice's HTML shows), clear the drawing, re-sign, or delete the saved one. The invoice goes
 * back to the editor under INVOICE_MODEL only after a save or a delete.
 */
public class SignatureActivity extends BaseActivity {

    public ActivitySignatureBinding binding;
    /**
     * Refers to this activity; inside the anonymous dialog callback it serves as the Context,
     * where this would be the callback.
     */
    public SignatureActivity activity;
    /**
     * Created at the canvas size on the first save, then reused by any later save.
     */
    public Bitmap bitmap;
    public SignatureView signatureView;
    public InvoiceModel invoice = new InvoiceModel();
    /**
     * Set by a save or a delete; only then does finishWithResult return the invoice.
     */
    public boolean changed = false;
    /**
     * Kept so onPrepareOptionsMenu can show the delete item only while a signature name is set.
     */
    public MenuItem deleteMenuItem;

    /**
     * Registered in initBinding; since BaseActivity routes Up through the dispatcher, Up ends here
     * as well.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithResult();
        }
    };

    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_signature);
        activity = this;
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_add_signature));
    }

    @Override
    public void init() {
        // Save stays off until a touch on the drawing view, or a restore with strokes, turns it
        // on.
        binding.btnSave.setEnabled(false);
        if (getIntent() != null && getIntent().hasExtra("INVOICE_MODEL")) {
            // Without the extra, the InvoiceModel created with the field is used.
            invoice = getIntent().getParcelableExtra("INVOICE_MODEL");
        }
        // Must run after the invoice is read, since the panel choice depends on its signature
        // name.
        showPanels();
        // The drawing view is added in code.
        signatureView = new SignatureView(getApplicationContext());
        // The white background is drawn into the bitmap under the strokes.
        signatureView.setBackgroundColor(Color.WHITE);
        binding.llCanvas.addView(signatureView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        binding.btnReset.setOnClickListener(v -> {
            // Both the path and the point list are cleared, so a later state save does not bring
            // the strokes back.
            signatureView.strokePath.reset();
            signatureView.points.clear();
            signatureView.invalidate();
            binding.btnSave.setEnabled(false);
        });
        binding.btnSave.setOnClickListener(v -> saveSignature());
        binding.btnCancel.setOnClickListener(v -> finishWithResult());
        binding.btnCancelImage.setOnClickListener(v -> finishWithResult());
        // Re-sign only swaps panels; the saved file and name stay until a new save replaces them.
        binding.btnReSign.setOnClickListener(v -> {
            binding.imageView.setVisibility(View.GONE);
            binding.signView.setVisibility(View.VISIBLE);
        });
    }

    /** A saved signature shows the saved panel; otherwise the drawing panel. */
    private void showPanels() {
        // A null name and an empty name both count as no signature.
        boolean saved = invoice.getSignature() != null && !invoice.getSignature().isEmpty();
        binding.imageView.setVisibility(saved ? View.VISIBLE : View.GONE);
        if (saved) {
            binding.sign.setImageBitmap(BitmapFactory.decodeFile(AppConstants.getImageDirPath(activity) + invoice.getSignature()));
        }
        binding.signView.setVisibility(saved ? View.GONE : View.VISIBLE);
    }

    /**
     * Draws the canvas panel into a PNG named after the current time; the old file goes only
     * once the new one is written, and the invoice then takes the new name.
     */
    public final void saveSignature() {
        // Each save gets a new name from the current milliseconds, so the old file can still be
        // found by its own name and deleted.
        String fileName = System.currentTimeMillis() + ".png";
        String dir = AppConstants.getImageDirPath(activity);
        String oldSignature = invoice.getSignature();
        if (bitmap == null) {
            // RGB_565 has no alpha channel; the view's white background fills the image behind the
            // strokes.
            bitmap = Bitmap.createBitmap(binding.llCanvas.getWidth(), binding.llCanvas.getHeight(), Bitmap.Config.RGB_565);
        }
        Canvas canvas = new Canvas(bitmap);
        // If the file cannot be written the method returns here, leaving the old file, the
        // invoice's name and the screen as they were.
        try (FileOutputStream out = new FileOutputStream(dir + fileName)) {
            binding.llCanvas.draw(canvas);
            // PNG is lossless, so Android ignores the quality value 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
        } catch (Exception e) {
            Log.v("log_tag", e.toString());
            return;
        }
        // The old file is removed only after the new one has been written.
        if (oldSignature != null && !oldSignature.isEmpty()) {
            new File(dir + oldSignature).delete();
        }
        invoice.setSignature(fileName);
        changed = true;
        Toast.makeText(getApplicationContext(), getString(R.string.successfully_saved), Toast.LENGTH_SHORT).show();
        finishWithResult();
    }

    /** Back, both cancel buttons, a save and a delete end here. */
    public void finishWithResult() {
        // Without a change no result is set, so the caller gets the default RESULT_CANCELED with
        // no data.
        if (changed) {
            Intent intent = getIntent();
            intent.putExtra("INVOICE_MODEL", invoice);
            // A change also goes back under RESULT_CANCELED; the data is the launching intent with
            // the invoice put under INVOICE_MODEL.
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        if (signatureView != null) {
            // Copies the Float list into a float array the Bundle can hold; a view with no strokes
            // stores an empty array.
            ArrayList<Float> points = signatureView.points;
            float[] strokeData = new float[points.size()];
            for (int i = 0; i < points.size(); i++) {
                strokeData[i] = points.get(i);
            }
            outState.putFloatArray("signature_stroke", strokeData);
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        float[] data = savedInstanceState.getFloatArray("signature_stroke");
        // A missing or empty array leaves the view and panels as init set them.
        if (signatureView != null && data != null && data.length > 0) {
            signatureView.points.clear();
            signatureView.strokePath.reset();
            // (flag, x, y) triples; flag 0 starts a stroke.
            for (int i = 0; i + 2 < data.length; i += 3) {
                // Partial triples at the end are skipped: with 7 numbers, i takes only 0 and 3.
                // Points are re-added, so a second save keeps them.
                signatureView.addPoint(data[i], data[i + 1], data[i + 2]);
                if (data[i] == 0) {
                    signatureView.strokePath.moveTo(data[i + 1], data[i + 2]);
                } else {
                    signatureView.strokePath.lineTo(data[i + 1], data[i + 2]);
                }
            }
            signatureView.invalidate();
            // Restored strokes mean the user was drawing, so the drawing panel is shown even if a
            // signature is saved.
            binding.imageView.setVisibility(View.GONE);
            binding.signView.setVisibility(View.VISIBLE);
            binding.btnSave.setEnabled(true);
        }
    }

    /**
     * Freehand drawing surface; points mirror the path as (flag, x, y) triples so it can be
     * rebuilt after a state restore.
     */
    public class SignatureView extends View {
        public final Paint strokePaint = new Paint();
        public final Path strokePath = new Path();
        /**
         * Grows by three numbers for each recorded point; it is emptied only by reset or a
         * restore.
         */
        public final ArrayList<Float> points = new ArrayList<>();

        public SignatureView(Context context) {
            super(context, null);
            strokePaint.setAntiAlias(true);
            strokePaint.setColor(Color.BLACK);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            strokePaint.setStrokeWidth(5f);
        }

        public void addPoint(float flag, float x, float y) {
            points.add(flag);
            points.add(x);
            points.add(y);
        }

        @Override
        public void onDraw(@NonNull Canvas canvas) {
            canvas.drawPath(strokePath, strokePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            // Any touch turns Save on, even an action the switch does not handle.
            binding.btnSave.setEnabled(true);
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A down event starts a new subpath, recorded with flag 0.
                    strokePath.moveTo(x, y);
                    addPoint(0f, x, y);
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // Move events batch earlier samples as history; adding them first keeps the
                    // line through every sample in order.
                    for (int i = 0; i < event.getHistorySize(); i++) {
                        strokePath.lineTo(event.getHistoricalX(i), event.getHistoricalY(i));
                        addPoint(1f, event.getHistoricalX(i), event.getHistoricalY(i));
                    }
                    strokePath.lineTo(x, y);
                    addPoint(1f, x, y);
                    invalidate();
                    return true;
                // Other actions are not consumed.
                default:
                    return false;
            }
        }
    }

    /**
     * Required by the OnClickListener that BaseActivity implements; this screen wires its buttons
     * with lambdas instead.
     */
    @Override
    public void onClick(View v) {
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        deleteMenuItem = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The framework calls this after onCreateOptionsMenu, so deleteMenuItem is already set.
        deleteMenuItem.setVisible(invoice.getSignature() != null && !invoice.getSignature().isEmpty());
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            ConfirmDialog.show("", "", "", this, new Lifecycle() {
                @Override
                public void open() {
                    // The name is cleared only when the file is gone.
                    changed = true;
                    // changed is set before the delete, so a failed delete still returns the
                    // invoice, with its old name. The name is cleared only when the file is gone.
                    if (new File(AppConstants.getImageDirPath(activity) + invoice.getSignature()).delete()) {
                        invoice.setSignature("");
                    } else {
                        Toast.makeText(activity, getString(R.string.not_deleted), Toast.LENGTH_SHORT).show();
                    }
                    finishWithResult();
                }

                @Override
                public void close() {
                }
            });
        }
        return super.onOptionsItemSelected(item);
    }
}
