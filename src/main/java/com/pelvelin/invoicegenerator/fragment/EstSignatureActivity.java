/*
 * Lets the user draw a signature for an estimate received in the intent, save it as a PNG in the
 * app image directory, or delete the stored one, then returns the estimate to the caller. init
 * picks whether the stored image or the drawing panel is shown and wires the buttons.
 * SignatureView records each touch as a (flag, x, y) triple in points and extends strokePath in
 * parallel. onSaveInstanceState and onRestoreInstanceState carry those triples across recreation
 * to rebuild the path. Save, both cancel buttons, back and delete all leave through
 * finishWithResult, which attaches the estimate only when changed is set.
 */
package com.pelvelin.invoicegenerator.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.pelvelin.invoicegenerator.R;
import com.pelvelin.invoicegenerator.activity.BaseActivity;
import com.pelvelin.invoicegenerator.room.AppDataBase;
import com.pelvelin.invoicegenerator.utills.AppConstants;
import com.pelvelin.invoicegenerator.model.EstimateModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import com.pelvelin.invoicegenerator.databinding.ActivityEstSignatureBinding;
import androidx.activity.OnBackPressedCallback;
import unnamed.ConfirmDialog;
import unnamed.Lifecycle;
import androidx.databinding.DataBindingUtil;

public class EstSignatureActivity extends BaseActivity {

    public ActivityEstSignatureBinding binding;
    public EstSignatureActivity activity;
    /**
     * Created on the first save from the panel's size at that moment; later saves draw over the
     * same bitmap.
     */
    public Bitmap bitmap;
    public LinearLayout signaturePanel;
    public SignatureView signatureView;
    /**
     * Replaced by the intent extra in init; its signature holds only a file name, which is always
     * read with AppConstants.getImageDirPath prefixed.
     */
    public EstimateModel estimate = new EstimateModel();
    /**
     * Set by a successful save or by the delete action; finishWithResult reads it to decide
     * whether the caller receives the estimate.
     */
    public boolean changed = false;
    /**
     * Assigned in onCreateOptionsMenu; onPrepareOptionsMenu toggles it, so it depends on the menu
     * having been created first.
     */
    public MenuItem deleteMenuItem;
    @Override
    public void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_est_signature);
        this.activity = this;
        // Routes the back button through finishWithResult, so a saved or deleted signature still
        // reaches the caller.
        getOnBackPressedDispatcher().addCallback(this, backPressedCallback);
    }

    @Override
    public void setupToolbar() {
        showBackArrow();
        setTitleText(getString(R.string.title_add_signature));
    }

    @Override
    public void init() {
        AppDataBase.getInstance(this);
        // Save stays disabled until a touch on the panel or a restored stroke enables it, and
        // Reset disables it again.
        binding.btnSave.setEnabled(false);
        if (getIntent() != null && getIntent().hasExtra("ESTIMATE_MODEL")) {
            estimate = getIntent().getParcelableExtra("ESTIMATE_MODEL");
            binding.setModel(estimate);
            Log.d("signature", "signature: " + AppConstants.getImageDirPath(activity) + estimate.getSignature());
        }else{
            this.estimate = new EstimateModel();
        }
        // imageFound records whether a stored file name exists; save uses it to pick the old file
        // to delete, and the delete action acts only when it is true.
        estimate.setImageFound(!estimate.getSignature().isEmpty());
        // A non-empty name shows the stored image and hides the drawing panel; btnReSign switches
        // back to the panel.
        if (estimate.getSignature() != null && !estimate.getSignature().isEmpty()) {
            binding.imageView.setVisibility(View.VISIBLE);
            binding.signView.setVisibility(View.GONE);
        } else {
            binding.imageView.setVisibility(View.GONE);
            binding.signView.setVisibility(View.VISIBLE);
        }
        // The view is built in code and added to fill llCanvas; signaturePanel is that container,
        // and saving draws it rather than the view alone.
        signatureView = new SignatureView(getApplicationContext());
        signatureView.setBackgroundColor(Color.WHITE);
        binding.llCanvas.addView(signatureView, LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
        signaturePanel = binding.llCanvas;
        binding.btnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.v("log_tag", "Panel Cleared");
                // Path and points are cleared together so a later save or rotation does not bring
                // back the cleared strokes.
                signatureView.strokePath.reset();
                signatureView.points.clear();
                signatureView.invalidate();
                binding.btnSave.setEnabled(false);
            }
        });
        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // The millisecond clock plus ".png" gives each save a new file name, so the new
                // file never overwrites the old one before it is written.
                String tempFileName = System.currentTimeMillis() + ".png";
                String tempDir = AppConstants.getImageDirPath(activity);
                String filePath = tempDir.concat(tempFileName);
                // The old file goes only once the new one is written, and the estimate then takes
                // the new name.
                String oldSignature = estimate.isImageFound() ? estimate.getSignature() : null;
                // The bitmap uses RGB_565, which has no alpha, so the white view background is
                // written as opaque pixels.
                if (bitmap==null)
                {
                    bitmap = Bitmap.createBitmap(binding.llCanvas.getWidth(), binding.llCanvas.getHeight(),Bitmap.Config.RGB_565);
                    Log.d("save", "save: "+binding.llCanvas.getWidth());
                    Log.d("save", "savegetHeight: "+binding.llCanvas.getHeight());

                }
                Canvas canvas = new Canvas(bitmap);
                try (FileOutputStream mFileOutStream = new FileOutputStream(filePath))
                {

                    // Drawing the container into a canvas backed by the bitmap captures the
                    // signature view with its white background; PNG is lossless, so the quality
                    // value 90 is ignored by compress.
                    signaturePanel.draw(canvas);
                    bitmap.compress(Bitmap.CompressFormat.PNG, 90, mFileOutStream);

                    mFileOutStream.flush();
                    mFileOutStream.close();
                }
                catch(Exception e)
                {
                    // A failed write keeps the old signature and the screen open.
                    Log.v("log_tag", e.toString());
                    return;
                }
                if (oldSignature != null) {
                    new File(tempDir + oldSignature).delete();
                }
                // Only the file name is stored; for example "1234.png" is later read and deleted
                // as the image directory path plus "1234.png".
                estimate.setSignature(tempFileName);
                estimate.setImageFound(true);
                changed = true;
                Toast.makeText(getApplicationContext(), getString(R.string.successfully_saved), Toast.LENGTH_SHORT).show();
                finishWithResult();
            }
        });
        // Cancel on the drawing panel leaves without changing anything itself; the result depends
        // on changed from earlier actions.
        binding.btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });
        // Cancel on the stored-image view behaves the same as the panel's cancel.
        binding.btnCancelImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishWithResult();
            }
        });
        // Re-signing only swaps the visible views; the stored file stays until a new save replaces
        // it.
        binding.btnReSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.imageView.setVisibility(View.GONE);
                binding.signView.setVisibility(View.VISIBLE);
            }
        });

    }

    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            finishWithResult();
        }
    };
    /**
     * The launching intent is reused as result data, with the estimate put back under the same key
     * it arrived with; without changed, finish runs with no result set here.
     */
    public void finishWithResult(){
        if (changed) {
            Intent intent = getIntent();
            intent.putExtra("ESTIMATE_MODEL", estimate);
            setResult(RESULT_CANCELED, intent);
        }
        finish();
    }

    @Override
    public void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // Bundle takes a float array, so the Float list is copied out; its length is always a
        // multiple of three because addPoint adds triples, e.g. a tap then one move gives [0, x1,
        // y1, 1, x2, y2].
        if(signatureView != null ) {
            ArrayList<Float> points = signatureView.points;
            float[] strokeData = new float[points.size()];
            for (int i = 0; i < points.size(); i++) {
                strokeData[i] = points.get(i);
            }
            outState.putFloatArray("signature_stroke", strokeData);
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState)
    {
        super.onRestoreInstanceState(savedInstanceState);
        float[] floatArray = savedInstanceState.getFloatArray("signature_stroke");
        // Restoring is skipped when the view was not built or no stroke was saved.
        if(signatureView != null && floatArray != null && floatArray.length > 0 )
        {
            ArrayList<Float> listFloat = signatureView.points;
            listFloat.clear();
            Path strokePath = signatureView.strokePath;
            strokePath.reset();
            // Points are stored as (flag, x, y); flag 0 starts a new stroke.
            for (int index = 0; index + 2 < floatArray.length; index += 3) {
                listFloat.add(floatArray[index]);
                listFloat.add(floatArray[index + 1]);
                listFloat.add(floatArray[index + 2]);
                if (floatArray[index] == 0)
                {
                    strokePath.moveTo(floatArray[index + 1], floatArray[index + 2]);
                }
                else
                {
                    strokePath.lineTo(floatArray[index + 1], floatArray[index + 2]);
                }
            }
            signatureView.invalidate();
            // Restored strokes force the drawing panel into view and enable Save even if the
            // stored image had been shown.
            binding.imageView.setVisibility(View.GONE);
            binding.signView.setVisibility(View.VISIBLE);
            binding.btnSave.setEnabled(true);
        }
    }

    /**
     * An inner class so that onTouchEvent can reach binding and enable the Save button.
     */
    public class SignatureView extends View {
        public final Paint strokePaint;
        public final Path strokePath;
        public final ArrayList<Float> points;
        public float lastX;
        public float lastY;
        public final RectF strokeBounds;

        public SignatureView(Context context) {
            super(context, null);
            strokePaint = new Paint();
            strokePath = new Path();
            points = new ArrayList<>();
            strokeBounds = new RectF();

            strokePaint.setAntiAlias(true);
            strokePaint.setColor(Color.BLACK);
            strokePaint.setStyle(Paint.Style.STROKE);
            strokePaint.setStrokeJoin(Paint.Join.ROUND);
            // A 5-pixel black stroke with round joins, antialiased.
            strokePaint.setStrokeWidth(5f);
        }

        /**
         * The first value is a flag: 0 starts a stroke (from ACTION_DOWN), 1 continues it;
         * onRestoreInstanceState relies on this order.
         */
        public void addPoint(float p0, float p1, float p2) {
            points.add(p0);
            points.add(p1);
            points.add(p2);
        }

        @Override
        public void onDraw(Canvas canvas) {
            canvas.drawPath(strokePath, strokePaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            float x = event.getX();
            float y = event.getY();
            // Any touch event, even one the default case ignores, enables Save.
            binding.btnSave.setEnabled(true);
            switch (event.getAction()) {
                // Returning true for the down event is what keeps the following move and up events
                // coming to this view.
                case MotionEvent.ACTION_DOWN:
                    strokePath.moveTo(x, y);
                    addPoint(0f, x, y);
                    lastX = x;
                    lastY = y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                case MotionEvent.ACTION_UP:
                    // This "rectangle" is the bounding box for the curve
                    // from the last point to the touch point.
                    strokeBounds.left = Math.min(lastX, x);
                    strokeBounds.right = Math.max(lastX, x);
                    strokeBounds.top = Math.min(lastY, y);
                    strokeBounds.bottom = Math.max(lastY, y);

                    // Samples batched since the previous event are added in order before the
                    // current point, so fast strokes keep their intermediate points.
                    int historySize = event.getHistorySize();
                    for (int i = 0; i < historySize; i++) {
                        float historicalX = event.getHistoricalX(i);
                        float historicalY = event.getHistoricalY(i);

                        if (historicalX < strokeBounds.left) {
                            strokeBounds.left = historicalX;
                        } else if (historicalX > strokeBounds.right) {
                            strokeBounds.right = historicalX;
                        }
                        if (historicalY < strokeBounds.top) {
                            strokeBounds.top = historicalY;
                        } else if (historicalY > strokeBounds.bottom) {
                            strokeBounds.bottom = historicalY;
                        }

                        strokePath.lineTo(historicalX, historicalY);
                        addPoint(1f, historicalX, historicalY);
                    }
                    strokePath.lineTo(x, y);
                    addPoint(1f, x, y);
                    invalidate();
                    // The last point is kept so the next event's bounds start from it.
                    lastX = x;
                    lastY = y;
                    return true;
                // Events such as cancel fall here and return false; whatever was already drawn
                // stays in the path.
                default:
                    Log.v("log_tag", "Ignored touch event: " + event.toString());
                    return false;
            }
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The delete item is kept so onPrepareOptionsMenu can show it only when a signature is
        // stored.
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        deleteMenuItem = menu.findItem(R.id.delete);
        return super.onCreateOptionsMenu(menu);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        switch (item.getItemId())
        {
            case R.id.delete:
                // The open callback carries out the deletion; close does nothing.
                ConfirmDialog.show("", "", "", this, new Lifecycle() {
                    @Override
                    public void open() {
                        // With no stored image nothing happens and the screen stays open.
                        if (estimate.isImageFound()){
                            changed = true;
                            // changed is set before the delete attempt, so even a failed delete
                            // returns the estimate, with its signature name unchanged; a success
                            // clears the name and the flag.
                            if (new File(AppConstants.getImageDirPath(activity) + estimate.getSignature()).delete()){
                                estimate.setSignature("");
                                estimate.setImageFound(false);
                            }else
                                Toast.makeText(activity, getString(R.string.not_deleted), Toast.LENGTH_SHORT).show();
                            finishWithResult();
                        }
                    }

                    @Override
                    public void close() {

                    }
                });
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // The item is visible only when the estimate holds a non-empty signature name.
        if (!estimate.getSignature().isEmpty())
            deleteMenuItem.setVisible(true);
        else
            deleteMenuItem.setVisible(false);
        return super.onPrepareOptionsMenu(menu);
    }
}
