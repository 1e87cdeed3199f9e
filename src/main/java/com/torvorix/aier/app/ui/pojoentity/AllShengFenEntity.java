/*
 * Holds a reply code, a message and a jsondata payload of one country object and a province list,
 * where each province carries its own list of child areas. The nested classes are non-static inner
 * classes, so an instance can only be created through an enclosing instance.
 */
package com.torvorix.aier.app.ui.pojoentity;

import java.util.List;

public class AllShengFenEntity {

	public String code;
	public String message;
	public JsondataBean jsondata;

	public class JsondataBean {

		public CountryBean country;
		public List<ProvinceBean> province;

		/**
		 * Declares no fields, so no country data is kept.
		 */
		public class CountryBean {
		}

		public class ProvinceBean {

			public String areaId;
			public String areaName;
			public String areaParentId;
			public int areaDeep;
			public int areaSort;
			public long createTime;
			public long updateTime;
			public long createTimeStr;
			public long updateTimeStr;
			public int isDel;
			public Object startTime;
			public Object endTime;
			public int countChildren;
			public Object isChecked;
			public Object startTimeStr;
			public Object endTimeStr;
			/**
			 * Items are ChildernBean, whose own childern list is untyped, so only two levels of
			 * areas are typed.
			 */
			public List<ChildernBean> childern;

			public class ChildernBean {

				public String areaId;
				public String areaName;
				public String areaParentId;
				public int areaDeep;
				public int areaSort;
				public long createTime;
				public long updateTime;
				public long createTimeStr;
				public long updateTimeStr;
				public int isDel;
				public Object startTime;
				public Object endTime;
				public int countChildren;
				public Object isChecked;
				public Object startTimeStr;
				public Object endTimeStr;
				public List<?> childern;
			}
		}
	}
}
