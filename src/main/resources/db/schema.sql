-- 玻璃产线数据库表结构（MySQL / MariaDB）
-- 用法：mysql -uroot -e "CREATE DATABASE IF NOT EXISTS hangzhoumes DEFAULT CHARACTER SET utf8mb4"
--       mysql -uroot hangzhoumes < src/main/resources/db/schema.sql
-- 重新导入会清空所有表

-- 玻璃信息
DROP TABLE IF EXISTS glass_info;
CREATE TABLE glass_info (
    id                      BIGINT PRIMARY KEY AUTO_INCREMENT,
    flowcard_id             VARCHAR(64),
    glass_type              INT,
    width                   DOUBLE,
    height                  DOUBLE,
    thickness               DOUBLE,
    filmsid                 INT,
    edg_width               DOUBLE,
    edg_height              DOUBLE,
    ismultiple              INT,
    max_width               DOUBLE,
    max_height              DOUBLE,
    ishorizontal            INT,
    pattern_sequence        INT,
    tempering_layout_id     INT,
    tempering_feed_sequence INT,
    x_coordinate            INT,
    y_coordinate            INT,
    angle                   INT,
    engineer_id             BIGINT,
    rule_id                 INT
);

-- 钢化小片
DROP TABLE IF EXISTS tempering_glass_info;
CREATE TABLE tempering_glass_info (
    id                      BIGINT PRIMARY KEY AUTO_INCREMENT,
    flowcard_id             VARCHAR(64),
    glass_type              INT,
    width                   DOUBLE,
    height                  DOUBLE,
    thickness               DOUBLE,
    filmsid                 INT,
    ishorizontal            INT,
    tempering_layout_id     INT,
    tempering_feed_sequence INT,
    x_coordinate            INT,
    y_coordinate            INT,
    angle                   INT,
    state                   INT
);

-- 大理片笼
DROP TABLE IF EXISTS big_storage_cage;
CREATE TABLE big_storage_cage (
    id           INT PRIMARY KEY AUTO_INCREMENT,
    device_id    INT,
    slot         INT,
    enable_state VARCHAR(8),
    remain_width INT DEFAULT 5000
);

DROP TABLE IF EXISTS big_storage_cage_details;
CREATE TABLE big_storage_cage_details (
    id                      BIGINT PRIMARY KEY AUTO_INCREMENT,
    device_id               INT,
    slot                    INT,
    glass_id                VARCHAR(64),
    sequence                INT,
    flow_card_id            VARCHAR(64),
    glass_type              INT,
    width                   DOUBLE,
    height                  DOUBLE,
    thickness               DOUBLE,
    tempering_layout_id     INT,
    tempering_feed_sequence INT,
    state                   INT,
    gap                     INT
);

-- 大理片笼进片任务（id 即理片笼详情 id）
DROP TABLE IF EXISTS big_storage_cage_feed_task;
CREATE TABLE big_storage_cage_feed_task (
    id          BIGINT PRIMARY KEY,
    task_state  INT,
    line        INT,
    traget_slot INT,
    task_type   INT
);

-- 大理片笼出片任务
DROP TABLE IF EXISTS big_storage_cage_out_task;
CREATE TABLE big_storage_cage_out_task (
    id            BIGINT PRIMARY KEY AUTO_INCREMENT,
    start_slot    INT,
    end_slot      INT,
    train_number  INT,
    serial_number INT,
    task_state    INT
);

-- 下片玻璃信息
DROP TABLE IF EXISTS down_glass_info;
CREATE TABLE down_glass_info (
    id           BIGINT PRIMARY KEY AUTO_INCREMENT,
    flow_card_id VARCHAR(64),
    width        DOUBLE,
    height       DOUBLE,
    thickness    DOUBLE,
    filmsid      VARCHAR(64),
    sequence     INT
);

-- 下片任务（插入语句按列顺序写入，任务状态为第五列）
DROP TABLE IF EXISTS down_glass_task;
CREATE TABLE down_glass_task (
    id           BIGINT PRIMARY KEY,
    start_cell   VARCHAR(32),
    end_cell     VARCHAR(32),
    task_type    VARCHAR(8),
    task_stauts  INT,
    width        DOUBLE,
    height       DOUBLE,
    filmsid      VARCHAR(64),
    thickness    DOUBLE,
    flow_card_id VARCHAR(64)
);

-- 下片缓存架
DROP TABLE IF EXISTS down_storage_cage;
CREATE TABLE down_storage_cage (
    id           INT PRIMARY KEY AUTO_INCREMENT,
    device_id    INT,
    slot         INT,
    enable_state VARCHAR(8),
    remain_width INT DEFAULT 5000
);

DROP TABLE IF EXISTS down_storage_cage_details;
CREATE TABLE down_storage_cage_details (
    id                      BIGINT PRIMARY KEY AUTO_INCREMENT,
    device_id               INT,
    slot                    INT,
    glass_id                INT,
    sequence                INT,
    flow_card_id            VARCHAR(64),
    glass_type              INT,
    width                   DOUBLE,
    height                  DOUBLE,
    thickness               DOUBLE,
    tempering_layout_id     INT,
    tempering_feed_sequence INT,
    filmsid                 INT,
    state                   INT,
    gap                     INT
);

-- 下片工位
DROP TABLE IF EXISTS down_workstation;
CREATE TABLE down_workstation (
    id             INT PRIMARY KEY AUTO_INCREMENT,
    workstation_id INT,
    flow_card_id   VARCHAR(64),
    device_id      INT,
    enable_state   INT,
    work_state     INT,
    total_quantity INT NOT NULL DEFAULT 0,
    racks_number   INT NOT NULL DEFAULT 0
);

DROP TABLE IF EXISTS down_workstation_task;
CREATE TABLE down_workstation_task (
    id           BIGINT PRIMARY KEY AUTO_INCREMENT,
    flow_card_id VARCHAR(64),
    width        DOUBLE,
    height       DOUBLE,
    thickness    DOUBLE,
    filmsid      VARCHAR(64),
    state        INT
);

-- 磨边前缓存笼
DROP TABLE IF EXISTS edg_storage_cage;
CREATE TABLE edg_storage_cage (
    id           INT PRIMARY KEY AUTO_INCREMENT,
    device_id    INT,
    slot         INT,
    enable_state VARCHAR(8),
    remain_width INT DEFAULT 5000
);

DROP TABLE IF EXISTS edg_storage_cage_details;
CREATE TABLE edg_storage_cage_details (
    id                      BIGINT PRIMARY KEY AUTO_INCREMENT,
    device_id               INT,
    slot                    INT,
    glass_id                INT,
    sequence                INT,
    flow_card_id            VARCHAR(64),
    glass_type              INT,
    width                   DOUBLE,
    height                  DOUBLE,
    thickness               DOUBLE,
    edg_width               DOUBLE,
    edg_height              DOUBLE,
    tempering_layout_id     INT,
    tempering_feed_sequence INT,
    pattern_sequence        INT,
    state                   INT,
    gap                     INT
);

-- 任务缓存（插入语句按列顺序写入，保持这五列）
DROP TABLE IF EXISTS task_cache;
CREATE TABLE task_cache (
    id          BIGINT PRIMARY KEY,
    start_cell  VARCHAR(32),
    end_cell    VARCHAR(32),
    task_type   VARCHAR(8),
    task_stauts VARCHAR(8)
);

-- 上片工位
DROP TABLE IF EXISTS up_workstation;
CREATE TABLE up_workstation (
    id                INT PRIMARY KEY AUTO_INCREMENT,
    workstation_id    INT,
    device_id         INT,
    enable_state      INT,
    work_state        INT,
    pattern_width     DOUBLE,
    pattern_heigth    DOUBLE,
    pattern_thickness DOUBLE,
    films_id          INT,
    number            INT
);

-- 原片使用
DROP TABLE IF EXISTS up_patten_usage;
CREATE TABLE up_patten_usage (
    id              BIGINT PRIMARY KEY AUTO_INCREMENT,
    engineering_id  VARCHAR(64),
    layout_sequence INT,
    width           DOUBLE,
    height          DOUBLE,
    thickness       DOUBLE,
    state           INT
);

-- 优化工程（pp）
DROP TABLE IF EXISTS optimize_project;
CREATE TABLE optimize_project (
    id              BIGINT PRIMARY KEY AUTO_INCREMENT,
    project_no      VARCHAR(64),
    glass_type      INT,
    glass_thickness VARCHAR(32)
);

DROP TABLE IF EXISTS optimize_layout;
CREATE TABLE optimize_layout (
    id               BIGINT PRIMARY KEY AUTO_INCREMENT,
    project_no       VARCHAR(64),
    width            DOUBLE,
    height           DOUBLE,
    heat_layout_sort INT
);

DROP TABLE IF EXISTS optimize_detail;
CREATE TABLE optimize_detail (
    id         BIGINT PRIMARY KEY AUTO_INCREMENT,
    project_no VARCHAR(64),
    stock_id   VARCHAR(64),
    width      DOUBLE,
    height     DOUBLE
);

-- 用户、角色、菜单
DROP TABLE IF EXISTS sys_menu;
CREATE TABLE sys_menu (
    id        BIGINT PRIMARY KEY AUTO_INCREMENT,
    parent_id BIGINT DEFAULT 0,
    menu_name VARCHAR(64),
    url       VARCHAR(255),
    perms     VARCHAR(128)
);

DROP TABLE IF EXISTS sys_role;
CREATE TABLE sys_role (
    id        BIGINT PRIMARY KEY AUTO_INCREMENT,
    role_name VARCHAR(64)
);

DROP TABLE IF EXISTS sys_role_menu;
CREATE TABLE sys_role_menu (
    role_id BIGINT,
    menu_id BIGINT
);

DROP TABLE IF EXISTS sys_user;
CREATE TABLE sys_user (
    id        BIGINT PRIMARY KEY AUTO_INCREMENT,
    user_name VARCHAR(64),
    password  VARCHAR(128)
);

DROP TABLE IF EXISTS sys_user_role;
CREATE TABLE sys_user_role (
    user_id BIGINT,
    role_id BIGINT
);
