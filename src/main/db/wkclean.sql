-- The scan rules shipped as assets/wkclean.db and assets/wkclean2.db
-- (tools/scan-db.sh makes both from this file).
-- type: 1 app cache, 2 ad junk, 3 leftovers of removed apps, 4 installer packages.
-- path: under external storage; one with * ? [ ] is a pattern that files are matched against.
CREATE TABLE version (version INTEGER NOT NULL);
CREATE TABLE scan_rule (pkg TEXT NOT NULL, name TEXT NOT NULL, type INTEGER NOT NULL, path TEXT NOT NULL);
CREATE TABLE clean_time (version INTEGER NOT NULL, time INTEGER NOT NULL);

INSERT INTO version VALUES (1);
INSERT INTO scan_rule VALUES ('com.tencent.mm', '微信', 1, 'tencent/MicroMsg/xlog');
INSERT INTO scan_rule VALUES ('com.tencent.mm', '微信', 1, 'Android/data/com.tencent.mm/cache');
INSERT INTO scan_rule VALUES ('com.tencent.mobileqq', 'QQ', 1, 'tencent/MobileQQ/log');
INSERT INTO scan_rule VALUES ('com.tencent.mobileqq', 'QQ', 1, 'Android/data/com.tencent.mobileqq/cache');
INSERT INTO scan_rule VALUES ('com.ss.android.ugc.aweme', '抖音', 1, 'Android/data/com.ss.android.ugc.aweme/cache');
INSERT INTO scan_rule VALUES ('com.UCMobile', 'UC浏览器', 1, 'UCDownloads/cache');
INSERT INTO scan_rule VALUES ('com.baidu.searchbox', '百度', 2, 'baidu/searchbox/splash');
INSERT INTO scan_rule VALUES ('com.sina.weibo', '微博', 2, 'sina/weibo/.ad');
INSERT INTO scan_rule VALUES ('com.sina.weibo', '微博', 3, 'sina/weibo/.log');
INSERT INTO scan_rule VALUES ('com.qiyi.video', '爱奇艺', 3, 'qiyi/cache');
INSERT INTO scan_rule VALUES ('android', '安装包', 4, 'Download/*.apk');
