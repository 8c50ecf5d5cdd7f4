/*
 * Maps a layout resource id to the binding object for an inflated view. The static table turns
 * each of eight layout ids into a small local constant. getDataBinder looks up that constant,
 * checks the root view's tag against the one tag string expected for that layout, and then builds
 * the matching binding class. collectDependencies returns the library's own mapper, so layouts
 * outside this table can be looked up there.
 */
package cute.sweet.wallpapers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import girls.pictures.dp.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.BannerItemBindingImpl;
import app.databinding.DialogBindingImpl;
import databinding.ItemDetailsRowBindingImpl;
import databinding.PrivacyScreenBindingImpl;
import app.databinding.RefreshListBindingImpl;
import app.databinding.SquareCardItemBindingImpl;
import app.databinding.ToolbarBannerBindingImpl;
import app.databinding.ViewPagerBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  //region Private variables

  private static final int LAYOUT_ACTIVITYDEVELOPERAPPS=1;

  private static final int LAYOUT_ACTIVITYMAIN=2;

  private static final int LAYOUT_ITEM=3;

  private static final int LAYOUT_CARDITEM=4;

  private static final int LAYOUT_DIALOGLAYOUT=5;

  private static final int LAYOUT_VIEWPAGER=6;

  private static final int LAYOUT_VIEWPAGERITEM=7;

  private static final int LAYOUT_WEBVIEW=8;

  //endregion Private variables

  public static final SparseIntArray layoutIds=new SparseIntArray(8);

  static {
    // A layout missing from this table makes getDataBinder return null for it, whatever the view's tag.
    layoutIds.put(R.layout.activity_developer_apps,LAYOUT_ACTIVITYDEVELOPERAPPS);
    layoutIds.put(R.layout.activity_main,LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.app_row_item,LAYOUT_ITEM);
    layoutIds.put(R.layout.card_item,LAYOUT_CARDITEM);
    layoutIds.put(R.layout.dialog_layout,LAYOUT_DIALOGLAYOUT);
    layoutIds.put(R.layout.dp_details_screen,LAYOUT_VIEWPAGER);
    layoutIds.put(R.layout.item_details_row,LAYOUT_VIEWPAGERITEM);
    layoutIds.put(R.layout.privacy_screen,LAYOUT_WEBVIEW);
  }

  //region Public functions

    @Override
    public final List<DataBinderMapper> collectDependencies(){
        final ArrayList<DataBinderMapper> result=new ArrayList<DataBinderMapper>(1);
        // Each call builds a new one-element list holding the mapper from the data binding
        // library's base adapters package.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

  @Override
  public final ViewDataBinding getDataBinder(View view,
      int layoutId){
    // Example: R.layout.card_item yields 4, which passes the > 0 test and selects the CARDITEM
    // branch.
    int localizedLayoutId=layoutIds.get(layoutId);
    if(localizedLayoutId>0){
      // A null tag is rejected with a RuntimeException before any branch runs. A non-null tag that
      // differs from the branch's expected string throws IllegalArgumentException naming the
      // layout and the received tag.
      final Object tag=view.getTag();
      if(tag==null){
        throw new RuntimeException("view must have a tag");}
      switch(localizedLayoutId){
        case  LAYOUT_ACTIVITYDEVELOPERAPPS:{
          // Binding class names do not follow the layout names: activity_developer_apps yields
          // ToolbarBannerBindingImpl and activity_main yields RefreshListBindingImpl. Any change
          // must keep each case's table entry, tag string and class in step.
          if("layout/activity_developer_apps_0".equals(tag)){
            return new ToolbarBannerBindingImpl(view);}
          throw new IllegalArgumentException("The tag for activity_developer_apps is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_ACTIVITYMAIN:{
          if("layout/activity_main_0".equals(tag)){
            return new RefreshListBindingImpl(view);}
          throw new IllegalArgumentException("The tag for activity_main is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_ITEM:{
          if("layout/app_row_item_0".equals(tag)){
            return new SquareCardItemBindingImpl(view);}
          throw new IllegalArgumentException("The tag for app_row_item is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_CARDITEM:{
          if("layout/card_item_0".equals(tag)){
            return new BannerItemBindingImpl(view);}
          throw new IllegalArgumentException("The tag for card_item is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_DIALOGLAYOUT:{
          if("layout/dialog_layout_0".equals(tag)){
            return new DialogBindingImpl(view);}
          throw new IllegalArgumentException("The tag for dialog_layout is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_VIEWPAGER:{
          if("layout/dp_details_screen_0".equals(tag)){
            return new ViewPagerBindingImpl(view);}
          throw new IllegalArgumentException("The tag for dp_details_screen is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_VIEWPAGERITEM:{
          if("layout/item_details_row_0".equals(tag)){
            return new ItemDetailsRowBindingImpl(view);}
          throw new IllegalArgumentException("The tag for item_details_row is invalid."
                  + " Received: "+tag);}
        case  LAYOUT_WEBVIEW:{
          if("layout/privacy_screen_0".equals(tag)){
            return new PrivacyScreenBindingImpl(view);}
          throw new IllegalArgumentException("The tag for privacy_screen is invalid."
                  + " Received: "+tag);}
      }
    }
    // Reached only for layouts absent from the table, since every case either returns or throws.
    return null;
  }

  //endregion Public functions
}
