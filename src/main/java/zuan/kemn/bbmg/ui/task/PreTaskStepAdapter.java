/*
 * Renders the steps of a task as a multi-type list, where each step's item type picks one of seven
 * row layouts and convert fills that row. Rows share a numbered badge taken from the adapter
 * position and an optional title that collapses when empty. Image steps also get a picture loaded
 * with Glide. Taps on marked child views go to the adapter's child-click listener instead of being
 * handled here.
 */
package zuan.kemn.bbmg.ui.task;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.R;
import app.info.task.TaskStepDetailsInfo;

public class PreTaskStepAdapter extends BaseMultiItemQuickAdapter<TaskStepDetailsInfo, BaseViewHolder> {

  /**
   * Starts with no data, since items are supplied later; the keys 0 to 6 registered below are the
   * type values an item can carry, each tied to one row layout.
   */
  public PreTaskStepAdapter() {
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
   * An empty or null text hides the view with GONE so the row takes no space. VISIBLE is set again
   * on the other branch because a recycled row may arrive with the view hidden.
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
      // Type 0 has no branch, so its rows keep their layout as inflated.
      case 3:
        // The badge is one-based, so the first row shows 1. The registered child click lets the
        // owner react to taps on the payment image.
        helper.setText( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .addOnClickListener( R.id.ic_pay_pass );
        setTextOrHide( helper.getView( R.id.content ), item.getTitle() );

        String payUrl = item.getSelImgUrl();
        if ( TextUtils.isEmpty( payUrl ) ) {
          payUrl = item.getRawUrl();
        }
        Glide.with( mContext ).load( payUrl )
          .fitCenter()
          .placeholder( R.mipmap.icon_img_placeholder )
          .into( (ImageView) helper.getView( R.id.ic_pay_pass ) );

        break;
      case 2:
        helper.setText( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .addOnClickListener( R.id.title )
          .addOnClickListener( R.id.ibv_placeholder );
        setTextOrHide( (TextView) helper.getView( R.id.content ), item.getTitle() );
        break;
      case 4:
        helper.setText( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .setText( R.id.tv_search, item.getValue() )
          .addOnClickListener( R.id.ibv_placeholder );
        setTextOrHide( (TextView) helper.getView( R.id.content ), item.getTitle() );
        break;
      case 5:
        helper.setText( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) );
        setTextOrHide( (TextView) helper.getView( R.id.content ), item.getTitle() );

        String inputUrl = item.getSelImgUrl();
        if ( TextUtils.isEmpty( inputUrl ) ) {
          inputUrl = item.getRawUrl();
        }
        Glide.with( mContext ).load( inputUrl )
          .placeholder( R.mipmap.icon_img_placeholder )
          .into( (ImageView) helper.getView( R.id.InImageView ) );
        // Both views are reset on every bind because a recycled holder may still carry another
        // row's visibility.
        helper.getView( R.id.btn_input ).setVisibility( View.VISIBLE );
        helper.getView( R.id.Inputing ).setVisibility( View.GONE );

        break;
      case 6:
        helper.setText( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
          .setGone( R.id.tv_screenshot , true );
          setTextOrHide( (TextView) helper.getView( R.id.content ), item.getTitle() );
        break;

      case 1:
        helper.setText( R.id.tv_pos_num, String.valueOf( helper.getAdapterPosition() + 1 ) )
            .addOnClickListener( R.id.img_needshot );
        setTextOrHide( helper.getView( R.id.content ), item.getTitle() );

        String url = item.getSelImgUrl();
        if ( TextUtils.isEmpty( url ) ) {
          url = item.getRawUrl();
        }
        Glide.with( mContext ).load( url )
          .placeholder( R.mipmap.icon_img_placeholder )
          .into( (ImageView) helper.getView( R.id.ibv_btn ) );

        break;
    }
  }
}
