/*
 * Read-only holder for a checked flag, creation time and minimum count, all kept as text, plus a
 * minimum amount.
 */
package app.info.task;

public class TaskTypeList {
        private String checked,createTime;
        private Long minAmout;
        private String minCount;
        public String getChecked(){
            return checked;
        }
        public String getCreateTime(){
            return createTime;
        }
        /**
         * The amount is a boxed Long, so it may be null, and unboxing a null into a long throws.
         */
        public Long getMinAmout(){
            return minAmout;
        }
        public String getMinCount(){
            return minCount;
        }
}
