package com.torvorix.aier.app.ui.pojoentity;

public class RecordByDateEntity extends BaseEntity{

	public DateRecord jsondata;
	
	public RecordByDateEntity(String code, String message) {
		super(code, message);
	}
	
	/**
	 * The counts are ints and read 0 when not set. The two hourtime fields stay null.
	 */
	public class DateRecord{
		public int sum_bed;// int 当天排便统计 描述:当天排便统计
		public int sum_nightbed;// int 夜间排便统计 描述: 当天夜间00:00到05:00的排便数量
		public int sum_drinkwater;// int(当天饮水汇总) 描述:当天饮水汇总
		public int max_daybed;// int 佳值；最大便便日 描述: 佳值,最大便便日
		public String wakeup_hourtime; // All string 记录起床时间 描述:记录起床时间
		public String nightdinner_hourtime; // 记录晚餐时间
	}
}
