package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.b_2;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskStepDetailsInfo;

/**
 * Task steps are shown with several layouts. Each item's view type picks one of the seven layouts
 * registered for types 0 to 6.
 */
public class PreTaskStepAdapter extends BaseMultiItemQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

  public PreTaskStepAdapter() {
    // A null list starts the adapter with no items.
    super( null );
    addItemType( 0, R.layout.item_openapp );
    addItemType( 1,
      R.layout.item_clickbtn_needshot );
    addItemType( 2 , R.layout.item_notecopy );
    addItemType( 3 , R.layout.item_paypass );
    addItemType( 4 ,
      R.layout.item_searchpage );
    addItemType( 5 ,
      R.layout.item_inputinfo );
    addItemType( 6 ,
      R.layout.item_screenshot );
  }

  /**
   * Null or empty text sets the view to GONE, so it takes no space at all instead of leaving a
   * blank line.
   */
  private void setTextOrHide( TextView textView, String text ) {
    if ( !TextUtils.isEmpty( text ) ) {
      textView.setVisibility( View.VISIBLE );
      textView.setText( text );
    } else {
      textView.setVisibility( View.GONE );
    }
  }

  @Override
  protected void convert( BaseViewHolder helper, TaskStepDetailsInfo item ) {
    // Image steps show the selected image and fall back to the raw one.
    switch ( helper.getItemViewType() ) {
      case 3:
        // Step numbers are 1-based, so adapter position 0 shows "1".
        helper.o( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .c( R.id.ic_pay_pass );
        setTextOrHide( helper.h( R.id.content ), item.getTitle() );

        String payUrl = item.getSelImgUrl();
        if ( TextUtils.isEmpty( payUrl ) ) {
          payUrl = item.getRawUrl();
        }
        b_2.t( mContext ).u( payUrl )
          .j()
          .V( R.mipmap.icon_img_placeholder )
          .w0( helper.h( R.id.ic_pay_pass ) );

        break;
      case 2:
        helper.o( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .c( R.id.title )
          .c( R.id.ibv_placeholder );
        setTextOrHide( (TextView) helper.h( R.id.content ), item.getTitle() );
        break;
      case 4:
        helper.o( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .o( R.id.tv_search, item.getValue() )
          .c( R.id.ibv_placeholder );
        setTextOrHide( (TextView) helper.h( R.id.content ), item.getTitle() );
        break;
      case 5:
        helper.o( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) );
        setTextOrHide( (TextView) helper.h( R.id.content ), item.getTitle() );

        String inputUrl = item.getSelImgUrl();
        if ( TextUtils.isEmpty( inputUrl ) ) {
          inputUrl = item.getRawUrl();
        }
        b_2.t( mContext ).u( inputUrl )
          .V( R.mipmap.icon_img_placeholder )
          .w0( (ImageView) helper.h( R.id.InImageView ) );
        // Both visibilities are set on every bind, because a recycled holder may still carry the
        // state set for an earlier item.
        helper.h( R.id.btn_input ).setVisibility( View.VISIBLE );
        helper.h( R.id.Inputing ).setVisibility( View.GONE );

        break;
      case 6:
        helper.o( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .l( R.id.tv_screenshot , true );
          setTextOrHide( (TextView) helper.h( R.id.content ), item.getTitle() );
        break;

      case 1:
        helper.o( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
            .c( R.id.img_needshot );
        setTextOrHide( helper.h( R.id.content ), item.getTitle() );

        String url = item.getSelImgUrl();
        if ( TextUtils.isEmpty( url ) ) {
          url = item.getRawUrl();
        }
        b_2.t( mContext ).u( url )
          .V( R.mipmap.icon_img_placeholder )
          .w0( helper.h( R.id.ibv_btn ) );

        break;
    }
  }
}
