/*
 * Fills the surname detail pages of a pager and shows a custom centered toast. Each of the three
 * page builders looks up the surname for a position in its own shared static map, which is keyed
 * by decimal position strings. It then writes the previous and next surnames, copies the five text
 * sections from the BaiJiaXingJieShiData00 maps keyed by surname text, and returns the same view
 * it was given. The first two builders also wire a follow button that reads and writes follow
 * state through SearchActivity.guanZhuStringHandle; the followed-list builder sets no button state
 * or listener.
 */
package com.example.mali.data.prepare;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.mali.baidu.hanzitopinyin.AllChengYu;
import com.example.mali.baidu.hanzitopinyin.GuanZhuGuShi;
import com.example.mali.baidu.hanzitopinyin.SearchActivity;
import com.ralsavik.mali.corporation.chengyu.diangu.R;

public class GetBaiJiaXingShowData {
	
	/**
	 * Set by the constructor; the static methods below never read it and take their own context
	 * argument instead.
	 */
	Context context;
	
	
	/***
	 * 构造函数，用于传递参数
	 * @param context
	 */
	public GetBaiJiaXingShowData( Context context) {
		this.context = context;
	}

	
	/***
	 * 点击收藏后的小提示
	 * @param str_show
	 * @param context
	 */
	public static void showToast(String str_show,Context context) {
		// The toast_show layout is inflated with no parent and the message goes onto its button,
		// so the toast uses this custom view rather than a default text view.
		View contentView = LayoutInflater.from(context).inflate(
				R.layout.toast_show, null);
		final Toast toast = new Toast(context);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.setView(contentView);
		Button button_str_show = contentView.findViewById(R.id.button_str_show);
		button_str_show.setText(str_show);
		toast.setGravity(Gravity.CENTER|Gravity.CENTER_VERTICAL, 0,0);
		toast.show();	
	}
	/****
	 * 获取普通姓氏后面view的内容显示
	 * @param view显示的页面
	 * @param current_location显示页面的位置
	 * @param context上下文
	 */
	public  static View getSinglePager(View view, final int current_location,Context context) {			
			TextView xing_current = view.findViewById(R.id.xing_current);
			xing_current.setText(SearchActivity.map_xing.get(""+current_location));
			TextView xing_right = view.findViewById(R.id.xing_right);
			TextView xing_left = view.findViewById(R.id.xing_left);
			// Neighbours wrap around: with 10 surnames, position 0 shows 9 on the left and 1 on
			// the right, and position 9 shows 8 on the left and 0 on the right.
			if(current_location == 0){
				xing_left.setText(SearchActivity.map_xing.get(""+(SearchActivity.map_xing.size()-1)));
				xing_right.setText(SearchActivity.map_xing.get(""+(current_location+1)));
			}else if(current_location == SearchActivity.map_xing.size()-1) {
				xing_left.setText(SearchActivity.map_xing.get(""+(current_location-1)));
				xing_right.setText(SearchActivity.map_xing.get(""+0));
			}else{
				xing_right.setText(SearchActivity.map_xing.get(""+(current_location+1)));
				xing_left.setText(SearchActivity.map_xing.get(""+(current_location-1)));				
			}
			TextView xungensuzu = view.findViewById(R.id.xungensuzu);			
			TextView qianxifenbu = view.findViewById(R.id.qianxifenbu);
			TextView tanghao = view.findViewById(R.id.tanghao);
			TextView junwang = view.findViewById(R.id.junwang);
			TextView lishimingren = view.findViewById(R.id.lishimingren);
			// This is the same surname as the centre label; the five detail lookups below are
			// keyed by the surname text, not by position.
			final String xing = SearchActivity.map_xing.get(current_location+"");
			xungensuzu.setText(BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
			qianxifenbu.setText(BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
			tanghao.setText(BaiJiaXingJieShiData00.tang_hao.get(xing));
			junwang.setText(BaiJiaXingJieShiData00.jun_wang.get(xing));
			lishimingren.setText(BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));	
			
			Button xing_shi_pai_xu_show = view.findViewById(R.id.xing_shi_pai_xu_show);
			// The counter is position+1 over the number of idioms in map_xing.
			xing_shi_pai_xu_show.setText("姓氏:   "+xing+"      "+(current_location+1)+"/"+SearchActivity.map_xing.size());
//			对关注按钮进行设置
			
			final Button guan_zhu_button = view.findViewById(R.id.guan_zhu_button);
			// Here follow state is keyed by the page position; 0 means not followed and any other
			// value means followed.
			if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(current_location) == 0){//未收藏
				guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
			}else{//已收藏
				guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
			} 
			guan_zhu_button.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View arg0) {
//					如果未收藏，现在收藏
					if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(current_location) == 0){
						// State is read again at click time rather than captured when the page is
						// built, so repeated clicks alternate between adding and removing.
						showToast("您添加了姓氏:  "+xing+"  的关注",context);
						guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
						// The flag passed is 0 when adding and 1 when removing, with the page
						// position as the key.
						SearchActivity.guanZhuStringHandle.saveAttentionOperate(current_location, 0);
//						更新姓氏列表,直接在尾部添加
						SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(SearchActivity.guanZhuStringHandle.getGuanZhuXingString()+"0"+xing);
						System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
					}else{//已经收藏，现在要取消收藏
						showToast("您取消了姓氏:  "+xing+"  的关注",context);
						guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
						SearchActivity.guanZhuStringHandle.saveAttentionOperate(current_location, 1);
//						更新姓氏列表（发生在要取消收藏的时候）
						String guan_zhu_xing_current = SearchActivity.guanZhuStringHandle.cancelAttention(SearchActivity.guanZhuStringHandle.getGuanZhuXingString(), xing);						
						// The string that cancelAttention returns for this surname replaces the
						// stored followed list, which is the counterpart of the "0"+xing append
						// done on follow.
						SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(guan_zhu_xing_current);
						System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
					}									
				}
			});
		return view;
	}
	/****
	 * 获取姓氏排序后面view的内容显示
	 * @param view显示的页面
	 * @param current_location显示页面的位置，
	 * @param context上下文
	 */
	public static View getPaiXuSinglePager(View view, final int current_location,Context context) {			
		// Built the same way as getSinglePager, with the same wrap-around rule for neighbours, but
		// positions index AllChengYu.map_xing_pai_xu.
		TextView xing_current = view.findViewById(R.id.xing_current);
		xing_current.setText(AllChengYu.map_xing_pai_xu.get(""+current_location));
		TextView xing_right = view.findViewById(R.id.xing_right);
		TextView xing_left = view.findViewById(R.id.xing_left);
		
//		判断相邻的姓氏情况		
		if(current_location == 0){
			xing_left.setText(AllChengYu.map_xing_pai_xu.get(""+(AllChengYu.map_xing_pai_xu.size()-1)));
			xing_right.setText(AllChengYu.map_xing_pai_xu.get(""+(current_location+1)));
		}else if(current_location == AllChengYu.map_xing_pai_xu.size()-1) {
			xing_left.setText(AllChengYu.map_xing_pai_xu.get(""+(current_location-1)));
			xing_right.setText(AllChengYu.map_xing_pai_xu.get(""+0));
		}else{
			xing_right.setText(AllChengYu.map_xing_pai_xu.get(""+(current_location+1)));
			xing_left.setText(AllChengYu.map_xing_pai_xu.get(""+(current_location-1)));				
		}
		TextView xungensuzu = view.findViewById(R.id.xungensuzu);			
		TextView qianxifenbu = view.findViewById(R.id.qianxifenbu);
		TextView tanghao = view.findViewById(R.id.tanghao);
		TextView junwang = view.findViewById(R.id.junwang);
		TextView lishimingren = view.findViewById(R.id.lishimingren);
		
		
		final String xing = AllChengYu.map_xing_pai_xu.get(current_location+"");	
		
//		设置姓氏排名的文本的显示
		Button xing_shi_pai_xu_show = view.findViewById(R.id.xing_shi_pai_xu_show);
		// indexOf is zero-based, so the first entry shows rank 1 and a surname that is absent (-1)
		// shows 0.
		xing_shi_pai_xu_show.setText("姓氏: "+xing+"     "+"排序: "+(BaiJiaXingData.xingShiPaiXu.indexOf(xing)+1));
		
//		获取姓氏在姓氏百家中的排名，用于查找相应的信息
		String number_string = SearchActivity.xint_to_number.get(xing);
		// In this builder follow state is keyed by the number from xint_to_number, not by
		// current_location. If the surname is absent from that map or its value is not numeric,
		// parseInt throws NumberFormatException before any text or listener is set.
		final int xing_number = Integer.parseInt(number_string);
//		显示每个姓氏的资料
		xungensuzu.setText(BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
		qianxifenbu.setText(BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
		tanghao.setText(BaiJiaXingJieShiData00.tang_hao.get(xing));
		junwang.setText(BaiJiaXingJieShiData00.jun_wang.get(xing));
		lishimingren.setText(BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));	
		
//		对关注按钮进行设置
		final Button guan_zhu_button = view.findViewById(R.id.guan_zhu_button);
		if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(xing_number) == 0){//未收藏
			guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
		}else{//已收藏
			guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
		} 
		guan_zhu_button.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View arg0) {
//				如果未收藏，现在收藏
				if(SearchActivity.guanZhuStringHandle.getXingWhwtherAttention(xing_number) == 0){
					showToast("您添加了姓氏:  "+xing+"  的关注",context);
					guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_pressed);
					// This is the same toggle as in getSinglePager, except that both the state
					// lookup and the saved flag use xing_number.
					SearchActivity.guanZhuStringHandle.saveAttentionOperate(xing_number, 0);
//					更新姓氏列表,直接在尾部添加
					SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(SearchActivity.guanZhuStringHandle.getGuanZhuXingString()+"0"+xing);
					System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
				}else{//已经收藏，现在要取消收藏
					showToast("您取消了姓氏:  "+xing+"  的关注",context);
					guan_zhu_button.setBackgroundResource(R.drawable.guanzhu_unpressed);
					SearchActivity.guanZhuStringHandle.saveAttentionOperate(xing_number, 1);
//					更新姓氏列表（发生在要取消收藏的时候）
					String guan_zhu_xing_current = SearchActivity.guanZhuStringHandle.cancelAttention(SearchActivity.guanZhuStringHandle.getGuanZhuXingString(), xing);						
					SearchActivity.guanZhuStringHandle.saveGuanZhuXingString(guan_zhu_xing_current);
					System.out.println("保存后的姓氏列表是      =  "+SearchActivity.guanZhuStringHandle.getGuanZhuXingString());
				}									
			}
		});	
		return view;
		
		
	}
	
	
	
	/**
	 * 关注中的文本显示
	 * @param view  显示的view
	 * @param current_location 当前View的编号，判断view前后view是哪些编号对应的view
	 * @param context 上下文
	 * @return
	 */
	public static View getGuanZhuSinglePager(View view, final int current_location,Context context) {			
		TextView xing_current = view.findViewById(R.id.xing_current);
		// Positions here index GuanZhuGuShi.map_xing_guan_zhu. Neighbour handling depends on how
		// many surnames are followed.
		xing_current.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+current_location));
		TextView xing_right = view.findViewById(R.id.xing_right);
		TextView xing_left = view.findViewById(R.id.xing_left);
		
//		只关注了1个姓氏，不用分左右张页面
		if(GuanZhuGuShi.map_xing_guan_zhu.size() == 1){//姓氏只关注了1个
			// With one followed surname both neighbour labels are cleared. With zero, none of the
			// three branches runs and the labels keep their current text.
			xing_right.setText("");
			xing_left.setText("");
		}
//		只关注了2个姓氏，有左右区分
		if(GuanZhuGuShi.map_xing_guan_zhu.size() == 2){
			// With two followed surnames there is no wrap-around: position 0 shows position 1 on
			// the left and clears the right, and position 1 shows position 0 on the right and
			// clears the left.
			if(current_location == 0){
				xing_right.setText("");
				xing_left.setText(GuanZhuGuShi.map_xing_guan_zhu.get("1"));
			}else{
				xing_right.setText(GuanZhuGuShi.map_xing_guan_zhu.get("0"));
				xing_left.setText("");
			}
		}
		
		if(GuanZhuGuShi.map_xing_guan_zhu.size() > 2){//姓氏大于2个，可以进行分页显示
//			判断相邻的姓氏情况		
			if(current_location == 0){
				// This uses the same wrap-around as the other builders: with 3 followed, position
				// 2 shows 1 on the left and 0 on the right.
				xing_left.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+(GuanZhuGuShi.map_xing_guan_zhu.size()-1)));
				xing_right.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location+1)));
			}else if(current_location == GuanZhuGuShi.map_xing_guan_zhu.size()-1) {
				xing_left.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location-1)));
				xing_right.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+0));
			}else{
				xing_right.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location+1)));
				xing_left.setText(GuanZhuGuShi.map_xing_guan_zhu.get(""+(current_location-1)));				
			}
		}
		
		
		TextView xungensuzu = view.findViewById(R.id.xungensuzu);			
		TextView qianxifenbu = view.findViewById(R.id.qianxifenbu);
		TextView tanghao = view.findViewById(R.id.tanghao);
		TextView junwang = view.findViewById(R.id.junwang);
		TextView lishimingren = view.findViewById(R.id.lishimingren);	
		// Not final because no listener captures it; this builder leaves the follow button
		// untouched.
		String xing = GuanZhuGuShi.map_xing_guan_zhu.get(""+current_location);	
		
//		设置关注姓氏的文本的显示
		Button xing_shi_pai_xu_show = view.findViewById(R.id.xing_shi_pai_xu_show);
		xing_shi_pai_xu_show.setText("关注姓氏:     "+xing);
		
//		获取每个姓氏的资料修改显示
		xungensuzu.setText(BaiJiaXingJieShiData00.xun_gen_su_zu.get(xing));
		qianxifenbu.setText(BaiJiaXingJieShiData00.qian_xi_fen_bu.get(xing));
		tanghao.setText(BaiJiaXingJieShiData00.tang_hao.get(xing));
		junwang.setText(BaiJiaXingJieShiData00.jun_wang.get(xing));
		lishimingren.setText(BaiJiaXingJieShiData00.li_shi_ming_ren.get(xing));	
		return view;
	}
//	全角转换半角
	public static String toDBC(String input) { 
        // Works on a copy of the characters and returns a new string; a null input throws
        // NullPointerException.
        char c[] = input.toCharArray(); 
        for (int i = 0; i < c.length; i++) { 
            // The ideographic space U+3000 lies outside the shifted range below, so it is mapped
            // to an ASCII space separately.
            if (c[i] == '\u3000') { 
                c[i] = ' ';//改空格 
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') { 
                // 65248 is 0xFEE0, the distance between the full-width forms and ASCII: '！'
                // (U+FF01, 65281) becomes 65281 - 65248 = 33, which is '!'. Both bounds are
                // exclusive, so U+FF00 and U+FF5F are left unchanged.
                c[i] = (char) (c[i] - 65248); 
            } 
        } 
        return new String(c); 
	 } 
}
