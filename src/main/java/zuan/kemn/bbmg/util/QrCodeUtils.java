/*
 * Encodes text into a black-and-white QR bitmap with ZXing, and decodes a QR code from an image
 * path off the main thread. scanAndSaveQr downloads and decodes through decodeQrImage on the io
 * scheduler. On the main thread it then opens a decoded http link in a browser, or shows a toast
 * asking the user to save the code and scan it elsewhere.
 */
package zuan.kemn.bbmg.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.EncodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.NotFoundException;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Hashtable;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class QrCodeUtils {

    public static Bitmap encodeQrCode(String url, int width, int height) {
        Hashtable<EncodeHintType, Object> hashtable = new Hashtable<>();
        hashtable.put(EncodeHintType.CHARACTER_SET, "utf-8");//设置二维码内容的编码
        hashtable.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix = null;
        try {
            // Returns null if encoding fails, so callers must handle a null bitmap.
            matrix = new MultiFormatWriter().encode(url, BarcodeFormat.QR_CODE, width, height, hashtable);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        // Row-major copy: pixel (x=j, y=i) lands at j + i * width, e.g. x=3, y=2 in a 200-wide
        // code is index 403. Set modules become opaque black, others opaque white.
        int[] px = new int[width * height];
        for (int i = 0; i < height; i++) {
            for (int j = 0; j < width; j++) {
                if(matrix.get(j, i))
                    px[j + (i * width)] = 0xff000000;
                else
                    px[j + (i * width)] = 0xffffffff;
            }
        }
        Bitmap map = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        map.setPixels(px, 0, width, 0, 0, width, height);
        return map;
    }

    /**
     * The method subscribes itself at once, which starts the work; the returned Observable is
     * cold, so each further subscription downloads and decodes again.
     */
    public static Observable scanAndSaveQr(final Context context, final String path) {
        Observable<String> result=Observable.create(e->{
            decodeQrImage(path,e);
        });
        result.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable disposable) {

            }

            @Override
            public void onNext(String s) {
                IntentRouter.openUrlInBrowser(context,s);
            }
            @Override
            public void onError(Throwable e) {
                // Every decode failure arrives here as a bare Throwable, so this toast is the only
                // feedback.
                AppUtils.showToast("保存二维码后用微信或其他工具扫码");
            }

            @Override
            public void onComplete() {

            }
        });
        return result;
    }


    private static void decodeQrImage(String path, ObservableEmitter<String>emitter){
        Bitmap bitmap=ImageSaver.downloadBitmap(path);
        // A failed download returns without signalling the emitter, so neither onNext nor onError
        // runs and no toast appears.
        if(bitmap==null)
            return;
        int width=bitmap.getWidth();
        int height=bitmap.getHeight();
        int[] pixels=new int[width*height];
        bitmap.getPixels(pixels,0,width,0,0,width,height);
        // The ARGB pixels are turned into luminance, and HybridBinarizer thresholds them before
        // QRCodeReader searches for a code.
        RGBLuminanceSource source=new RGBLuminanceSource(width,height,pixels);
        BinaryBitmap binaryBitmap=new BinaryBitmap(new HybridBinarizer(source));
        QRCodeReader reader=new QRCodeReader();
        Result result;
        try {
            result=reader.decode(binaryBitmap);
        } catch (NotFoundException e) {
            e.printStackTrace();
            if(emitter!=null)
                emitter.onError(new Throwable());
            return;
        } catch (ChecksumException e) {
            e.printStackTrace();
            if(emitter!=null)
                emitter.onError(new Throwable());
            return;
        } catch (FormatException e) {
            e.printStackTrace();
            if(emitter!=null)
                emitter.onError(new Throwable());
            return;
        } catch (Throwable e) {
            if(emitter!=null)
                emitter.onError(new Throwable());
            // Signals the emitter and stops here, so the throwable does not also leave the create
            // lambda.
            return;
        }
        if(result!=null) {
            String text=result.getText();
            // Only text starting with "http" is emitted; other content, even from a valid code,
            // ends in onError. onComplete is never called after onNext.
            if(!TextUtils.isEmpty(text)&&text.startsWith("http")&&emitter!=null) {
                emitter.onNext(text);
                return;
            }
        }
        if(emitter!=null)
            emitter.onError(new Throwable());
    }
}
